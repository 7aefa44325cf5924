/*
 * Runs the page setup for the WebView. When a page starts, its URL is recorded and the ad views
 * are hidden. When it finishes, a page_loaded analytics event is logged, a series of scripts is
 * injected through WebViewActivity, ads are re-cached, the splash is hidden, and three delayed
 * follow-ups are posted at 0.5 s, 1 s and 3 s. shouldOverrideUrlLoading decides, link by link,
 * whether the site loads inside the WebView or the link goes to another app. The static handle*
 * methods are the entry points to the private follow-up steps.
 */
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
class WebViewActivityClient extends WebViewClient {
    final WebViewActivity activity;

    public WebViewActivityClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public static void handlePageFinishedView(WebViewActivityClient client, WebView webView) {
        client.runPageFinishedView(webView);
    }

    public static void handleFirstDelayedFixes(WebViewActivityClient client) {
        client.runFirstDelayedFixes();
    }

    public static void handleSecondDelayedFixes(WebViewActivityClient client) {
        client.runSecondDelayedFixes();
    }

    private void runPageFinishedView(WebView webView) {
        WebViewActivity.injectFCMFixScriptsOf(this.activity, webView);
    }

    private void runFirstDelayedFixes() {
        // Both delayed steps go through the 250 ms debounce, so a resync already pending is
        // replaced, not doubled.
        WebViewActivity.resyncSlotsDebouncedOf(this.activity);
    }

    private void runSecondDelayedFixes() {
        WebViewActivity.resyncSlotsDebouncedOf(this.activity);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The bridge is created in onCreate after this client is set, so it is checked for null
        // before use.
        if (WebViewActivity.getAndroidBridgeOf(this.activity) != null) {
            WebViewActivity.getAndroidBridgeOf(this.activity).updateCachedUrl(url);
        }
        // The time is measured from the activity's onCreate, not from this page's start, so for
        // later pages in the same activity load_time_ms keeps growing.
        long currentTimeMillis = System.currentTimeMillis() - WebViewActivity.getSplashStartTime(this.activity);
        Bundle bundle = new Bundle();
        bundle.putString("page_url", url);
        bundle.putLong("load_time_ms", currentTimeMillis);
        WebViewActivity.getFirebaseAnalyticsOf(this.activity).logEvent("page_loaded", bundle);
        WebViewActivity.injectNotificationAPIsFinished(this.activity, webView);
        WebViewActivity.injectWebNotificationsBridgeOf(this.activity, webView);
        // new Handler() binds to the current looper; onPageFinished runs on the UI thread, so the
        // delayed steps run there too.
        new Handler().postDelayed(new SwitchRunnable(1, this, webView), 500L);
        // syncAdSlots is defined here, before the scroll, resize and history hooks that call it
        // when they fire.
        WebViewActivity.injectPageScriptsOf(this.activity, webView);
        WebViewActivity.injectPageStylesOf(this.activity, webView);
        WebViewActivity.setupPageListenersOf(this.activity, webView);
        WebViewActivity.applyPageFixesOf(this.activity, webView);
        WebViewActivity.injectPageHooksOf(this.activity, webView);
        // Re-caches the formats of the slots that are still registered; slots aren't cleared
        // between pages.
        WebViewActivity.refreshPageStateOf(this.activity);
        // The splash is hidden only once the injections above have been queued.
        WebViewActivity.finishPageSetupOf(this.activity, webView);
        new Handler().postDelayed(new PageDelayRunnable(this, 0), 1000L);
        new Handler().postDelayed(new PageDelayRunnable(this, 1), 3000L);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (WebViewActivity.getAndroidBridgeOf(this.activity) != null) {
            WebViewActivity.getAndroidBridgeOf(this.activity).updateCachedUrl(url);
        }
        if (WebViewActivity.getAppodealAdManager(this.activity) != null) {
            // The ad views are hidden so they don't stay over the new page at the old positions;
            // the slots stay registered until placeSlots shows them again.
            WebViewActivity.getAppodealAdManager(this.activity).hideAll();
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            // Links containing "/undefined/" are swallowed: they are neither loaded nor opened
            // elsewhere.
            if (url != null && url.contains("/undefined/")) {
                return true;
            }
            if (url != null && url.startsWith("intent://")) {
                return WebViewActivity.handleIntentUrlOf(this.activity, url);
            }
            if (url != null && url.startsWith("market://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.activity.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // If Play's market scheme has no handler, the same path is opened as a web URL
                    // on the Play Store; an error here falls to the outer catch.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("market://", "https://play.google.com/store/apps/"))));
                    return true;
                }
            }
            // Links containing either listed string, when not on the site, are loaded inside this
            // WebView instead of an external app.
            if ((url.contains("google.github.io/webview-ads") || url.contains("matchapp.example")) && !WebViewActivity.isInternalUrlOf(this.activity, url)) {
                webView.loadUrl(url);
                return true;
            }
            // Returning false lets the WebView load site pages itself.
            if (WebViewActivity.isInternalUrlOf(this.activity, url)) {
                return false;
            }
            // Anything that isn't one of the listed ad-network addresses opens in an external app.
            if (!url.startsWith("https://googleads.g.doubleclick.net/") && !url.startsWith("https://www.googleadservices.com/") && !url.startsWith("https://adclick.g.doubleclick.net/") && !url.startsWith("https://securepubads.g.doubleclick.net/") && !url.startsWith("https://pagead2.googlesyndication.com/") && !url.contains("doubleclick.net") && !url.contains("googleadservices.com") && !url.contains("googlesyndication.com")) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            // Ad-network click URLs also leave the WebView, in a new task.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
}
