/*
 * Extends WebView with helpers a screen calls after creating it: one-call HTML loading,
 * fit-to-width settings, a JavaScript switch, pinch zoom, and one listener fed by both a
 * WebViewClient and a WebChromeClient. The setting helpers change getSettings(), so they affect
 * later loads. Each setClient call replaces the clients set before it. onDestroy must be the last
 * call, because it detaches and destroys the view.
 */
package com.yang.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 描述：封装常用设置的WebView：加载Html片段、屏幕适配、JS开关、缩放、页面回调、销毁
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载一段Html(utf-8)
     *
     * @param baseUrl 页面中相对地址的基准地址
     */
    public void loadDataWithBaseURL(String baseUrl, String html) {
        // The MIME type and the utf-8 encoding are fixed here, and the last argument, the history
        // URL, is passed as null.
        loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    /**
     * 页面宽度适配屏幕
     */
    public void normalAdaptive() {
        WebSettings settings = getSettings();
        // Wide viewport makes the page's viewport meta tag count, and overview mode zooms out so a
        // wider page fits the view's width; the fit needs both settings.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * The lint warning is suppressed because turning scripts on is left to the caller through the
     * flag.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setJsEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    /**
     * 支持双指缩放，不显示缩放按钮
     */
    public void setSupportZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Built-in zoom controls must be on for pinch zoom to work; hiding their display keeps
        // only the gesture.
        settings.setDisplayZoomControls(false);
    }

    /**
     * 页面开始、结束、出错、标题、进度和链接点击的回调
     */
    public void setClient(final OnClientListener listener) {
        // Each call installs new client objects. listener must not be null, because every callback
        // calls it directly.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                listener.onStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                listener.onFinished();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                listener.onError(view, errorCode, description, failingUrl);
            }

            /**
             * The listener decides what a clicked link does; the view itself opens nothing.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                listener.shouldOverrideUrlLoading(view, url);
                // Returning true tells WebView the navigation is handled, so the current page
                // stays unless the listener itself loads the URL.
                return true;
            }
        });
        // Title and progress come only from the chrome client, which is why both clients are
        // installed here.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                listener.onTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                listener.onProgressChanged(newProgress);
            }
        });
    }

    /**
     * 页面关闭时调用：从父布局移除并释放WebView，之后不能再使用
     */
    public void onDestroy() {
        ViewParent parent = getParent();
        // destroy should run only after the view has left the view hierarchy, so the view is
        // detached first; a view whose parent is not a ViewGroup skips this step.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        // Clearing both clients stops further callbacks into the listener, which may belong to a
        // closing screen, while the teardown continues.
        setWebChromeClient(null);
        setWebViewClient(null);
        clearHistory();
        removeAllViews();
        // destroy comes last; after it, no other method of this view may be called.
        destroy();
    }

    /**
     * Every method must be implemented. onProgressChanged receives 0 to 100 from the chrome
     * client, and this method returns void because the view's client always answers true by
     * itself.
     */
    public interface OnClientListener {
        void onStart();

        void onFinished();

        void onError(WebView view, int errorCode, String description, String failingUrl);

        void onTitle(String title);

        void onProgressChanged(int newProgress);

        void shouldOverrideUrlLoading(WebView view, String url);
    }
}
