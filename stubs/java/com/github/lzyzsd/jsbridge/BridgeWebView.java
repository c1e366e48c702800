// Stand-in for the JsBridge web view (com.github.lzyzsd.jsbridge.BridgeWebView): the app registers no
// bridge handlers, so it is a plain WebView with JavaScript on.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
