/*
 * Receives the string result of a WebView callback and forwards it to
 * WebViewActivity.onTokenInjectionResult. The stored request id, WebView, jsCode and activity are
 * passed along with it.
 */
package com.belnozo.obfuscated;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.belnozo.android.WebViewActivity;

public final class WebViewValueCallback implements ValueCallback {
    public final WebViewActivity activity;
    public final int requestId;
    public final WebView webView;
    public final String jsCode;

    public WebViewValueCallback(int requestId, WebView webView, WebViewActivity activity, String jsCode) {
        this.activity = activity;
        this.requestId = requestId;
        this.webView = webView;
        this.jsCode = jsCode;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value must be a String; anything else throws ClassCastException.
        String str = (String) value;
        WebViewActivity.onTokenInjectionResult(this.activity, this.requestId, this.webView, this.jsCode, str);
    }
}
