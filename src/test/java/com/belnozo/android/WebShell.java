package com.belnozo.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support for the WebView shell's tests. */
final class WebShell {
    private WebShell() {
    }

    /**
     * Starts FirebaseApp as Android does, through the provider the manifest declares (Robolectric
     * runs no manifest provider by itself), then the activity.
     */
    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.belnozo.android.firebaseinitprovider");
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static WebView webViewOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** The WebView's part: the page at url has started and finished loading. */
    static void pageLoaded(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    /** The page answers the last script the app ran with the value v (JSON, as WebView gives it). */
    static void answerLastScript(WebView webView, String value) {
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper while Firebase's threads run in real time, until cond holds. */
    static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle(10);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A WebView at scale 2, like a 2x screen (Robolectric's answers 0). */
    @Implements(WebView.class)
    public static class ScaledWebView extends ShadowWebView {
        @Implementation
        protected float getScale() {
            return 2f;
        }
    }
}
