package com.belnozo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Cliente personalizado para WebView
 * Intercepta carregamento de páginas para injetar APIs web
 */
class WebViewActivity$1 extends WebViewClient {
    final WebViewActivity this$0;

    public WebViewActivity$1(WebViewActivity webViewActivity) {
        this.this$0 = webViewActivity;
    }

    public static void handlePageFinishedView(WebViewActivity$1 client, WebView webView) {
        client.runPageFinishedView(webView);
    }

    public static void handleFirstDelayedFixes(WebViewActivity$1 client) {
        client.runFirstDelayedFixes();
    }

    public static void handleSecondDelayedFixes(WebViewActivity$1 client) {
        client.runSecondDelayedFixes();
    }

    private void runPageFinishedView(WebView webView) {
        WebViewActivity.injectFCMFixScriptsOf(this.this$0, webView);
    }

    private void runFirstDelayedFixes() {
        WebViewActivity.resyncSlotsDebouncedOf(this.this$0);
    }

    private void runSecondDelayedFixes() {
        WebViewActivity.resyncSlotsDebouncedOf(this.this$0);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (WebViewActivity.getAndroidBridgeOf(this.this$0) != null) {
            WebViewActivity.getAndroidBridgeOf(this.this$0).updateCachedUrl(str);
        }
        long currentTimeMillis = System.currentTimeMillis() - WebViewActivity.getSplashStartTime(this.this$0);
        Bundle bundle = new Bundle();
        bundle.putString("page_url", str);
        bundle.putLong("load_time_ms", currentTimeMillis);
        WebViewActivity.getFirebaseAnalyticsOf(this.this$0).logEvent("page_loaded", bundle);
        WebViewActivity.injectNotificationAPIsFinished(this.this$0, webView);
        WebViewActivity.injectWebNotificationsBridgeOf(this.this$0, webView);
        new Handler().postDelayed(new SwitchRunnable(1, this, webView), 500L);
        WebViewActivity.injectPageScriptsOf(this.this$0, webView);
        WebViewActivity.injectPageStylesOf(this.this$0, webView);
        WebViewActivity.setupPageListenersOf(this.this$0, webView);
        WebViewActivity.applyPageFixesOf(this.this$0, webView);
        WebViewActivity.injectPageHooksOf(this.this$0, webView);
        WebViewActivity.refreshPageStateOf(this.this$0);
        WebViewActivity.finishPageSetupOf(this.this$0, webView);
        new Handler().postDelayed(new PageDelayRunnable(this, 0), 1000L);
        new Handler().postDelayed(new PageDelayRunnable(this, 1), 3000L);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (WebViewActivity.getAndroidBridgeOf(this.this$0) != null) {
            WebViewActivity.getAndroidBridgeOf(this.this$0).updateCachedUrl(str);
        }
        if (WebViewActivity.getAppodealAdManager(this.this$0) != null) {
            WebViewActivity.getAppodealAdManager(this.this$0).hideAll();
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        try {
            if (str != null && str.contains("/undefined/")) {
                return true;
            }
            if (str != null && str.startsWith("intent://")) {
                return WebViewActivity.handleIntentUrlOf(this.this$0, str);
            }
            if (str != null && str.startsWith("market://")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    intent.setFlags(268435456);
                    this.this$0.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str.replace("market://", "https://play.google.com/store/apps/")));
                    this.this$0.startActivity(intent2);
                    return true;
                }
            }
            if ((str.contains("google.github.io/webview-ads") || str.contains("matchapp.example")) && !WebViewActivity.isInternalUrlOf(this.this$0, str)) {
                webView.loadUrl(str);
                return true;
            }
            if (WebViewActivity.isInternalUrlOf(this.this$0, str)) {
                return false;
            }
            if (!str.startsWith("https://googleads.g.doubleclick.net/") && !str.startsWith("https://www.googleadservices.com/") && !str.startsWith("https://adclick.g.doubleclick.net/") && !str.startsWith("https://securepubads.g.doubleclick.net/") && !str.startsWith("https://pagead2.googlesyndication.com/") && !str.contains("doubleclick.net") && !str.contains("googleadservices.com") && !str.contains("googlesyndication.com") && !WebViewActivity.isInternalUrlOf(this.this$0, str)) {
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(str));
                this.this$0.startActivity(intent3);
                return true;
            }
            Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent4.setFlags(268435456);
            this.this$0.startActivity(intent4);
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
}
