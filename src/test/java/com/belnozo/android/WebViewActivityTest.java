/*
 * Exercises WebViewActivity under Robolectric through the hooks a real WebView would drive: the
 * WebViewClient's URL routing, the WebChromeClient's JavaScript dialogs, and the two JavaScript
 * interfaces the activity registers. Each test starts the activity with WebShell.start and finds
 * the WebView with webViewOf. It plays the page's side with pageLoaded and answerLastScript, and
 * calls idle so that work posted to the paused main looper runs. Slot views laid over the page are
 * found by their tag, and their position is checked through their FrameLayout margins and size.
 */
package com.belnozo.android;

import static com.belnozo.android.WebShell.answerLastScript;
import static com.belnozo.android.WebShell.idle;
import static com.belnozo.android.WebShell.pageLoaded;
import static com.belnozo.android.WebShell.start;
import static com.belnozo.android.WebShell.waitFor;
import static com.belnozo.android.WebShell.webViewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String SITE = "https://belnozo.com/jogos";

    /**
     * Builds the JSON array the page's slot-measuring script answers with. Each argument
     * "id,x,y,w,h" is split on commas into one object, with f fixed at 0. For example,
     * rects("a,0,10,160,25") gives [{"id":"a","x":0,"y":10,"w":160,"h":25,"f":0}].
     */
    private static String rects(String... idXYWH) {
        StringBuilder json = new StringBuilder("[");
        for (String slot : idXYWH) {
            String[] p = slot.split(",");
            // A length above 1 means an object already follows the opening bracket, so every
            // object after the first is preceded by a comma.
            json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(p[0]).append("\",\"x\":").append(p[1])
                    .append(",\"y\":").append(p[2]).append(",\"w\":").append(p[3]).append(",\"h\":").append(p[4]).append(",\"f\":0}");
        }
        return json.append("]").toString();
    }

    private static View slot(WebViewActivity activity, String id) {
        // Searches the whole decor view by tag; null means the activity never created that slot.
        return activity.getWindow().getDecorView().findViewWithTag(id);
    }

    private static void assertPlaced(View view, int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(View.VISIBLE, view.getVisibility());
        // All four numbers are compared as one string, so a failure shows every placed value at
        // once: the margins give the position, and width and height give the size in pixels.
        assertEquals(x + "," + y + "," + width + "," + height,
                params.leftMargin + "," + params.topMargin + "," + params.width + "," + params.height);
    }

    @Test
    public void loadsTheSiteOrTheNotificationsLink() {
        WebViewActivity site = start(WebViewActivity.class, null);
        // With no intent at all, the site URL from resources is loaded; with a "url" extra, that
        // URL is loaded instead.
        assertEquals(site.getString(R.string.web_site_url), shadowOf(webViewOf(site)).getLastLoadedUrl());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", SITE);
        assertEquals(SITE, shadowOf(webViewOf(start(WebViewActivity.class, intent))).getLastLoadedUrl());
    }

    @Test
    public void routesIntentMarketAndOutsideLinks() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"));
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("zxing://scan/", app.getDataString());
        assertEquals("com.example.scanner", app.getPackage());

        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example.scanner"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.scanner", market.getDataString());
        // Market links are started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An outside https link is handled by starting an activity that carries the URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/news"));
        assertEquals("https://example.org/news", shadowOf(activity).getNextStartedActivity().getDataString());

        // This outside host is handled differently: nothing is started and the URL is loaded in
        // the WebView itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://google.github.io/webview-ads/test/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://google.github.io/webview-ads/test/", shadowOf(webView).getLastLoadedUrl());

        // No app takes the intent: its fallback page opens in the WebView.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an activity nothing resolves fails, so the
        // percent-decoded S.browser_fallback_url is loaded in the WebView instead.
        assertTrue(client.shouldOverrideUrlLoading(webView,
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscanner;end"));
        assertEquals("https://example.org/scanner", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageDialogsAnswerThePage() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<JsResult> confirmed = new ArrayList<>();

        // Confirmed results are passed to this receiver and land in confirmed, in order; under the
        // shadows a cancel is only recorded by wasCancelled and never reaches the list.
        JsResult alert = new JsResult(confirmed::add);
        assertTrue(chrome.onJsAlert(webView, SITE, "Saved", alert));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The alert's positive button confirms the very result object the page handed in.
        assertSame(alert, confirmed.get(0));

        JsResult confirm = new JsResult(confirmed::add);
        chrome.onJsConfirm(webView, SITE, "Leave?", confirm);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button cancels the confirm rather than confirming it.
        assertTrue(shadowOf(confirm).wasCancelled());

        JsPromptResult prompt = new JsPromptResult(confirmed::add);
        chrome.onJsPrompt(webView, SITE, "Name?", "Ana", prompt);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Rui");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertSame(prompt, confirmed.get(1));
        // The page receives the edited text, not the default "Ana".
        assertEquals("Rui", prompt.getStringResult());

        JsPromptResult dismissed = new JsPromptResult(confirmed::add);
        chrome.onJsPrompt(webView, SITE, "Name?", "Ana", dismissed);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(dismissed).wasCancelled());
        // Only the alert and the first prompt were confirmed; the cancelled confirm and the
        // dismissed prompt added nothing.
        assertEquals(2, confirmed.size());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper before the caller checks the result.
        idle(0);
    }

    /**
     * ScaledWebView makes getScale() return 2, so every CSS pixel the page reports becomes two
     * view pixels in the placements below.
     */
    @Test
    @Config(shadows = WebShell.ScaledWebView.class)
    public void pageBridgeCallsPlaceAndHideTheSlotViews() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        pageLoaded(webView, SITE);
        // The clock moves 3.5 s past the page load before any ad request, as in the debounce test.
        idle(3500);
        AndroidBridge bridge = (AndroidBridge) shadowOf(webView).getJavascriptInterface(AndroidBridge.BRIDGE_NAME);

        // Page 2's slots, measured in the page: CSS px, laid over the page at scale 2.
        bridge.requestAds(2);
        idle(0);
        // WebView hands script results back as JSON, so the array arrives as a quoted JSON string;
        // JSONObject.quote builds that form.
        answerLastScript(webView, JSONObject.quote(rects("ad_banner_top,0,10,160,25", "ad_mrec,5,60,150,125")));
        // At scale 2, the banner's y of 10 and size of 160x25 become a top margin of 20 and a size
        // of 320x50; the mrec's 5,60,150,125 becomes 10,120,300,250.
        assertPlaced(slot(activity, "ad_banner_top"), 0, 20, 320, 50);
        assertPlaced(slot(activity, "ad_mrec"), 10, 120, 300, 250);

        bridge.hideAd("ad_mrec");
        // syncSlots takes the rects directly, without a script round trip: the banner's new y of
        // 40 becomes a top margin of 80, while the mrec that was just hidden stays GONE.
        bridge.syncSlots(rects("ad_banner_top,0,40,160,25"));
        idle(0);
        assertEquals(View.GONE, slot(activity, "ad_mrec").getVisibility());
        assertPlaced(slot(activity, "ad_banner_top"), 0, 80, 320, 50);

        // showAd also asks the page to measure; the answer places the native slot at 0,200 with
        // size 320x180, that is 0,100 and 160x90 doubled.
        bridge.showAd("ad_news", "native");
        idle(0);
        answerLastScript(webView, JSONObject.quote(rects("ad_banner_top,0,40,160,25", "ad_news,0,100,160,90")));
        assertPlaced(slot(activity, "ad_news"), 0, 200, 320, 180);

        // The stand-in SDK loads nothing: no rewarded ad is ready, and none lies over the page.
        assertFalse(bridge.showRewarded());
        // No rewarded ad is loaded, so both calls report false and no rewarded slot view is
        // created.
        assertFalse(bridge.isRewardedReady());
        idle(0);
        assertNull(slot(activity, "ad_rewarded"));

        // Every slot created in this test goes GONE.
        bridge.hideAllAds();
        idle(0);
        assertEquals(View.GONE, slot(activity, "ad_banner_top").getVisibility());
        assertEquals(View.GONE, slot(activity, "ad_news").getVisibility());
    }

    @Test
    public void purchaseFromThePageIsToldBillingIsUnavailable() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        WebAppInterface page = (WebAppInterface) shadowOf(webView).getJavascriptInterface(activity.getString(R.string.web_app_interface_name));

        // Billing reports unavailable, and a purchase attempt answers the page with an error
        // script rather than a purchase flow.
        assertFalse(page.isBillingAvailable());
        page.startInAppPurchase("premium_month");
        idle(0);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The error reaches the page in two ways: through the onPurchaseError callback with the
        // message, and as a dispatched purchaseError CustomEvent.
        assertTrue(script, script.contains("onPurchaseError('Serviço de pagamento não disponível')"));
        assertTrue(script, script.contains("new CustomEvent('purchaseError'"));
    }

    @Test
    public void savedFcmTokenGoesIntoThePageRetriedWhileThePageDoesNotRunIt() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        // A stored token in FCM_PREFS is set before the page loads; with the fetch failing, this
        // value is the one the script carries.
        activity.getSharedPreferences("FCM_PREFS", 0).edit().putString("fcm_token", "tok:A-1").apply();
        WebView webView = webViewOf(activity);
        pageLoaded(webView, SITE);
        // No Play services here: the fetch fails, and the token the messaging service saved is used.
        waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript().contains("token=\"tok:A-1\""));
        String script = shadowOf(webView).getLastEvaluatedJavascript();

        ValueCallback<String> first = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        // A "null" answer means the page did not run the token script, so after TOKEN_RETRY_MS the
        // same script is evaluated again.
        answerLastScript(webView, "null");
        idle(WebViewActivity.TOKEN_RETRY_MS);
        ValueCallback<String> second = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        // Each evaluation carries its own callback, so a different callback proves a new
        // evaluation happened, while the script text stays identical.
        assertNotSame(first, second);
        assertEquals(script, shadowOf(webView).getLastEvaluatedJavascript());
        answerLastScript(webView, "null");
        idle(WebViewActivity.TOKEN_RETRY_MS);
        ValueCallback<String> third = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        assertNotSame(second, third);
        // The third attempt is the last.
        answerLastScript(webView, "null");
        idle(WebViewActivity.TOKEN_RETRY_MS);
        // After the third "null" answer nothing more is evaluated: the last callback is still the
        // third one.
        assertSame(third, shadowOf(webView).getLastEvaluatedJavascriptCallback());
    }

    @Test
    public void onlyTheSitesOwnHostsDriveTheAdsAndStayInTheWebView() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        AndroidBridge bridge = (AndroidBridge) shadowOf(webView).getJavascriptInterface(AndroidBridge.BRIDGE_NAME);
        idle(1000);

        // These hosts only resemble the site: one adds a prefix to the name, one uses the site
        // name as a subdomain of another domain, and one has the name only in its path.
        String[] foreign = {"https://xbelnozo.com/", "https://belnozo.com.example.org/", "http://example.org/belnozo.com"};
        for (String url : foreign) {
            pageLoaded(webView, url);
            bridge.requestAds(1);
            idle(0);
            assertNull(url, slot(activity, "ad_banner_bottom"));
            client.shouldOverrideUrlLoading(webView, url);
            // A foreign link is opened outside the WebView, and unlike market links it is started
            // without FLAG_ACTIVITY_NEW_TASK.
            assertEquals(url, 0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // A subdomain of the site counts as the site's own host: ads are placed, and its links
        // stay in the WebView, so nothing is started.
        pageLoaded(webView, "https://m.belnozo.com/");
        bridge.requestAds(1);
        idle(0);
        assertTrue(slot(activity, "ad_banner_bottom") != null);
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.belnozo.com/tabela"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRepeatedAdsRequestIsDroppedInsideTheDebounceWindowOnly() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        pageLoaded(webView, SITE);
        idle(3500);
        AndroidBridge bridge = (AndroidBridge) shadowOf(webView).getJavascriptInterface(AndroidBridge.BRIDGE_NAME);
        // The clock is recorded at the accepted request, and the later idles are computed from it
        // so they land exactly 299 ms and 300 ms after it.
        long accepted = SystemClock.elapsedRealtime();
        bridge.requestAds(1);
        idle(0);
        answerLastScript(webView, JSONObject.quote(rects("ad_banner_bottom,0,500,160,25")));
        View banner = slot(activity, "ad_banner_bottom");
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A repeat 299 ms later is dropped (it would first hide all); a request for another page is not.
        idle(accepted + 299 - SystemClock.elapsedRealtime());
        // Inside the window, a repeat for the same page is dropped, so the banner is neither
        // hidden nor re-measured.
        bridge.requestAds(1);
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A request for another page is not debounced: it hides every slot first, and the page's
        // answer shows the banner again.
        bridge.requestAds(5);
        idle(0);
        assertEquals(View.GONE, banner.getVisibility());
        answerLastScript(webView, JSONObject.quote(rects("ad_banner_bottom,0,500,160,25")));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // 300 ms after the last accepted page-1 request, page 1 is taken again.
        idle(accepted + 300 - SystemClock.elapsedRealtime());
        bridge.requestAds(1);
        idle(0);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void messagesToThePageAreEscapedInsideTheirQuotes() {
        WebViewActivity activity = start(WebViewActivity.class, null);
        WebView webView = webViewOf(activity);
        WebAppInterface page = (WebAppInterface) shadowOf(webView).getJavascriptInterface(activity.getString(R.string.web_app_interface_name));

        // The event type and detail hold single and double quotes, a backslash, a newline, U+2028
        // and a closing script tag, each placed inside single-quoted JavaScript strings.
        page.sendMessageToWebView("score'update", "it's \"2-1\"\\\n\u2028</script>");
        idle(0);
        assertEquals("javascript:window.dispatchEvent(new CustomEvent('score\\'update', {detail: "
                        + "'it\\'s \\\"2-1\\\"\\\\\\n\\u2028</script>'}))",
                shadowOf(webView).getLastEvaluatedJavascript());

        page.notifyPurchaseSuccess("pro'");
        idle(0);
        // The product id is escaped the same way inside onPurchaseSuccess('...').
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("onPurchaseSuccess('pro\\''); }"));
    }
}
