// Stand-in for the JsBridge page client (com.github.lzyzsd.jsbridge.BridgeWebViewClient): the app
// registers no bridge handlers, so it is a plain WebViewClient made for its BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
