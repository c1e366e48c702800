/*
 * Shows a web page whose URL comes from the launching Intent, inside a JsBridge WebView created in
 * code and added to jsWebContainer. initViews configures the settings, loads the URL, and installs
 * a client that keeps link navigation inside this view plus a chrome client that drives the
 * progress bar and the top title. onStop stops loading and onDestroy tears the WebView down.
 */
package com.mibelix.change.views.web;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.library.base.mvvm.BaseViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.mibelix.change.R;
import com.mibelix.change.databinding.ActivityWebBinding;
import com.orhanobut.logger.Logger;

public class WebActivity extends BaseNormalVActivity<BaseViewModel, ActivityWebBinding> {

    private String url;
    private BridgeWebView mWebView;

    public static Intent getIntents(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so url is already set if the base class builds the views
        // during that call.
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setView(this);
        // Built in code rather than in the layout, so onDestroy has to detach and destroy it
        // itself.
        mWebView = new BridgeWebView(this);
        mBinding.jsWebContainer.addView(mWebView);

        //初始化WebView配置
        WebSettings settings = mWebView.getSettings();
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptEnabled(true);
        // With the app cache also off, LOAD_NO_CACHE makes each load fetch from the network
        // instead of any cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不开新窗口（没有 onCreateWindow）：新窗口的链接和 window.open 在本页打开
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);

        Logger.i("##### url " + url);
        mWebView.loadUrl(url);
        // Extending BridgeWebViewClient keeps JsBridge message URLs handled by the bridge while
        // ordinary links load here.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                if (super.shouldOverrideUrlLoading(view, url)) { // JsBridge 的消息由它处理
                    return true;
                }
                view.loadUrl(url); // 根据传入的参数再去加载新的网页
                return true;       // 表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page with an invalid certificate
                // is not shown.
                handler.cancel();

            }

        });
        //设置Web视图
        mWebView.setWebChromeClient(new WebChromeClient() {

            //加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mBinding.loadingProgress.setVisibility(View.GONE);//加载完毕进度条消失
                } else {
                    mBinding.loadingProgress.setProgress(newProgress);//更新进度
                }
            }

            //加载标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The top title follows the page's own title each time the WebView reports it.
                mBinding.topTitle.setText(title);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * The page needs no data of its own, so a plain BaseViewModel satisfies the base class.
     */
    @Override
    protected BaseViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void onStop() {
        if (mWebView != null) {
            // Stops any page still loading once the activity is no longer visible.
            mWebView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView from the container before destroying it, since destroy is meant for
        // a view already out of the hierarchy; clearing history and cache first drops what this
        // session loaded.
        mBinding.jsWebContainer.removeAllViews();
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's page history; the activity finishes only once there is
        // nothing to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
