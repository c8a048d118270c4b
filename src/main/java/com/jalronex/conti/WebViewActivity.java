/*
 * Hosts one web page in the layout's NoRefreshWebView and wires it to the app. onCreate sets
 * WebView options, installs the chrome and web view clients, and exposes a JsInterface to page
 * scripts as the global android object. The start page loads only on a fresh start; on recreation,
 * the back/forward history saved in onSaveInstanceState is restored in onRestoreInstanceState
 * instead. Back walks the WebView history and ends the process when there is none, and orientation
 * changes toggle the window's fullscreen flags.
 */
package com.jalronex.conti;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseActivity;

import binding.WebviewActivityBinding;

import callback.ResultCallback;

import com.quaderex.accent.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import provider.ViewBindingProvider;

import statusbar.StatusBarHelper;

import web.CustomChromeClient;
import web.CustomWebViewClient;
import web.HandlerFactories;
import web.JsBridge;
import web.JsInterface;
import web.RefreshListener;

public class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public ValueCallback filePathCallback;

    public final Lazy viewBinding = LazyKt.lazy(new ViewBindingProvider(3, this));
    public final String defaultUrl = "about:blank";
    public boolean isFullScreen;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Handlers are built lazily from HandlerFactories on first access, so none exists until code
     * asks for one.
     */
    public final Lazy handler = LazyKt.lazy(HandlerFactories.MAIN_FACTORY);
    public final Lazy ioHandler = LazyKt.lazy(HandlerFactories.IO_FACTORY);

    public boolean isPageLoaded;
    public final JsBridge jsBridge = new JsBridge(this, 0);
    public final ActivityResultLauncher activityResultLauncher;

    public WebViewActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback callback = new ResultCallback(this);
        // Registration happens in the constructor because a launcher must be registered before the
        // activity reaches STARTED; results are delivered to ResultCallback.
        activityResultLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Returns the main handler, creating it on the first call.
     */
    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WebviewActivityBinding) getLayoutBinding()).titleBar.setListener(new RefreshListener(this));
        WebSettings webSettings = ((WebviewActivityBinding) getLayoutBinding()).webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every page and resource load come from the network rather than from
        // the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        // With MIXED_CONTENT_NEVER_ALLOW, an https page cannot load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // This is a static setting, so it turns off remote debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebviewActivityBinding) getLayoutBinding()).webView.setWebChromeClient(new CustomChromeClient(this));
        ((WebviewActivityBinding) getLayoutBinding()).webView.setWebViewClient(new CustomWebViewClient(this));
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebviewActivityBinding) getLayoutBinding()).webView.addJavascriptInterface(new JsInterface(this), "android");
        // Only a fresh launch loads the start URL. When a Bundle exists, the history restored in
        // onRestoreInstanceState supplies the page, and loading here would replace it.
        if (savedInstanceState == null) {
            ((WebviewActivityBinding) getLayoutBinding()).webView.loadUrl("https://webapp.example/app/index.html");
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.webview_activity;
    }

    @Override
    public final void setStatusBarStyle() {
        StatusBarHelper.apply(getWindow(), com.core.R.color.mistyrose, true, com.core.R.color.mistyrose, true);
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the page history. When there is nothing to go back to, System.exit(0)
        // ends the whole process rather than just finishing this activity.
        WebView webView = ((WebviewActivityBinding) getLayoutBinding()).webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            System.exit(0);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait forces it out; any other
        // orientation value leaves the flags unchanged.
        int cfgOrientation = newConfig.orientation;
        if (cfgOrientation != Configuration.ORIENTATION_PORTRAIT) {
            if (cfgOrientation == Configuration.ORIENTATION_LANDSCAPE && getWindow() != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted to the main
        // handler runs after destruction.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // WebView history is restored after the framework restores the view hierarchy, using the
        // Bundle that saveState filled in onSaveInstanceState.
        super.onRestoreInstanceState(savedInstanceState);
        ((WebviewActivityBinding) getLayoutBinding()).webView.restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // The WebView's back/forward list is written into outState here and read back in
        // onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        ((WebviewActivityBinding) getLayoutBinding()).webView.saveState(outState);
    }
}
