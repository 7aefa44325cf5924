package com.belnozo.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.belnozo.obfuscated.WebViewValueCallback;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

/**
 * The web site in a WebView, or the page a push notification links to (extra "url"). The page
 * reaches the app through AndroidBridge (ads laid over its slots) and WebAppInterface (in-app
 * purchase); WebViewActivityClient routes its links and runs the page setup below after each load.
 */
public class WebViewActivity extends Activity {
    static final long RESYNC_DEBOUNCE_MS = 250L;
    static final long TOKEN_RETRY_MS = 1000L;
    static final int TOKEN_ATTEMPTS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable resyncSlots = () -> this.androidBridge.triggerSyncSlots();
    private WebView webView;
    private ImageView splash;
    private AndroidBridge androidBridge;
    private AppodealAdManager appodealAdManager;
    private FirebaseAnalytics firebaseAnalytics;
    private long splashStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashStartTime = System.currentTimeMillis();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences prefs = getSharedPreferences("BelnoZoPrefs", MODE_PRIVATE);
        if (!prefs.contains("device_id")) {
            prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply();
        }

        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        FrameLayout adOverlay = new FrameLayout(this);
        splash = new ImageView(this);
        splash.setImageResource(R.drawable.ic_launcher_custom);
        splash.setScaleType(ImageView.ScaleType.CENTER);
        splash.setBackgroundColor(getResources().getColor(R.color.web_splash_background));
        root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(adOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewActivityClient(this));
        webView.setWebChromeClient(new WebViewActivityChromeClient(this));

        appodealAdManager = new AppodealAdManager(this, adOverlay);
        androidBridge = new AndroidBridge(webView, appodealAdManager, new SlotTracker(webView), rects -> {
            placeSlots(rects);
            return Unit.INSTANCE;
        });
        webView.addJavascriptInterface(androidBridge, AndroidBridge.BRIDGE_NAME);
        BillingManager billingManager = new BillingManager(this, webView);
        WebAppInterface webAppInterface = new WebAppInterface(this, webView, billingManager);
        billingManager.setWebAppInterface(webAppInterface);
        webView.addJavascriptInterface(webAppInterface, getString(R.string.web_app_interface_name));

        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : getString(R.string.web_site_url));
    }

    /** Lays each registered slot's view over its rect and shows it; other ids are ignored. */
    private void placeSlots(List<SlotTracker.SlotRect> rects) {
        Collection<String> registered = appodealAdManager.getRegisteredSlotIds();
        for (SlotTracker.SlotRect rect : rects) {
            if (registered.contains(rect.getSlotId())) {
                appodealAdManager.positionSlot(rect.getSlotId(), rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
                appodealAdManager.showSlot(rect.getSlotId());
            }
        }
    }

    static AndroidBridge getAndroidBridgeOf(WebViewActivity activity) {
        return activity.androidBridge;
    }

    static AppodealAdManager getAppodealAdManager(WebViewActivity activity) {
        return activity.appodealAdManager;
    }

    static long getSplashStartTime(WebViewActivity activity) {
        return activity.splashStartTime;
    }

    static FirebaseAnalytics getFirebaseAnalyticsOf(WebViewActivity activity) {
        return activity.firebaseAnalytics;
    }

    /** Android's WebView has no Web Notifications API: a stand-in answering the app's permission. */
    static void injectNotificationAPIsFinished(WebViewActivity activity, WebView webView) {
        String permission = NotificationManagerCompat.from(activity).areNotificationsEnabled() ? "granted" : "denied";
        webView.evaluateJavascript("if(!window.Notification){window.Notification=function(){};}"
                + "Notification.permission='" + permission + "';"
                + "Notification.requestPermission=function(cb){if(cb)cb(Notification.permission);"
                + "return Promise.resolve(Notification.permission);};", null);
    }

    /** The page's side of the app's push channel; injectFCMFixScriptsOf fills in the token. */
    static void injectWebNotificationsBridgeOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("window.AndroidPush=window.AndroidPush||{provider:'fcm',topic:'all',token:null};", null);
    }

    /** syncAdSlots(): the page asks the app to lay the ad views over the slots again. */
    static void injectPageScriptsOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("window.syncAdSlots=function(){if(window." + AndroidBridge.BRIDGE_NAME + ")"
                + AndroidBridge.BRIDGE_NAME + ".refreshPositions();};", null);
    }

    /** Room for the ad views laid over the slots: banner 50 px, MREC 250 px high. */
    static void injectPageStylesOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("(function(){if(document.getElementById('app-ad-slots'))return;"
                + "var s=document.createElement('style');s.id='app-ad-slots';"
                + "s.textContent='[id^=ad_banner]{min-height:50px}#ad_mrec{min-height:250px}';"
                + "document.head.appendChild(s);})();", null);
    }

    /** The ad views follow the page as it scrolls or resizes. */
    static void setupPageListenersOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("if(!window.appAdListeners){window.appAdListeners=true;"
                + "window.addEventListener('scroll',function(){syncAdSlots();},{passive:true});"
                + "window.addEventListener('resize',function(){syncAdSlots();});}", null);
    }

    /** A page without a viewport would be laid out at desktop width. */
    static void applyPageFixesOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("if(!document.querySelector('meta[name=viewport]')){"
                + "var m=document.createElement('meta');m.name='viewport';"
                + "m.content='width=device-width, initial-scale=1';document.head.appendChild(m);}", null);
    }

    /** In-page navigation (history API) moves the slots without a page load. */
    static void injectPageHooksOf(WebViewActivity activity, WebView webView) {
        webView.evaluateJavascript("if(!window.appHistoryHook){window.appHistoryHook=true;var p=history.pushState;"
                + "history.pushState=function(){var r=p.apply(history,arguments);setTimeout(syncAdSlots,300);return r;};"
                + "window.addEventListener('popstate',function(){setTimeout(syncAdSlots,300);});}", null);
    }

    static void refreshPageStateOf(WebViewActivity activity) {
        activity.appodealAdManager.refreshAds();
    }

    static void finishPageSetupOf(WebViewActivity activity, WebView webView) {
        activity.splash.setVisibility(View.GONE);
    }

    /** Pushes the FCM token into the page; see syncFCMTokenTask. */
    static void injectFCMFixScriptsOf(WebViewActivity activity, WebView webView) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> syncFCMTokenTask(activity, webView, task));
    }

    /**
     * The token from the fetch or, when the fetch fails, the one the messaging service saved
     * (FCM_PREFS/fcm_token); without either the page gets none.
     */
    public static void syncFCMTokenTask(WebViewActivity activity, WebView webView, Task task) {
        String token = task.isSuccessful() ? (String) task.getResult()
                : activity.getSharedPreferences("FCM_PREFS", MODE_PRIVATE).getString("fcm_token", null);
        if (token == null) {
            return;
        }
        String js = "(function(){window.AndroidPush=window.AndroidPush||{};window.AndroidPush.token=" + JSONObject.quote(token)
                + ";window.dispatchEvent(new CustomEvent('fcmToken',{detail:window.AndroidPush.token}));"
                + "return window.AndroidPush.token;})()";
        webView.evaluateJavascript(js, new WebViewValueCallback(1, webView, activity, js));
    }

    /** The script answers the token; "null" means it did not run, so it is tried again. */
    public static void onTokenInjectionResult(WebViewActivity activity, int requestId, WebView webView, String jsCode, String result) {
        if ((result == null || "null".equals(result)) && requestId < TOKEN_ATTEMPTS) {
            activity.handler.postDelayed(() -> webView.evaluateJavascript(jsCode,
                    new WebViewValueCallback(requestId + 1, webView, activity, jsCode)), TOKEN_RETRY_MS);
        }
    }

    static void resyncSlotsDebouncedOf(WebViewActivity activity) {
        activity.handler.removeCallbacks(activity.resyncSlots);
        activity.handler.postDelayed(activity.resyncSlots, RESYNC_DEBOUNCE_MS);
    }

    /**
     * intent:// links open the app they name; when none can, the link's browser_fallback_url
     * loads here, else the Play Store opens at the named package.
     */
    static boolean handleIntentUrlOf(WebViewActivity activity, String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            return true;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String fallback = intent.getStringExtra("browser_fallback_url");
            if (fallback != null) {
                activity.webView.loadUrl(fallback);
            } else if (intent.getPackage() != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage())));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
        return true;
    }

    /** The site itself: its host or a subdomain of it. */
    static boolean isInternalUrlOf(WebViewActivity activity, String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals(AndroidBridge.ALLOWED_HOST) || host.endsWith("." + AndroidBridge.ALLOWED_HOST));
    }
}
