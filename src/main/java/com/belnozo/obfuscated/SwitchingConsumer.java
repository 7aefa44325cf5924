/*
 * Packs many small callbacks into one Consumer. The int type, fixed at construction, selects a
 * branch in accept, and the final fields first and second carry the objects that branch casts and
 * combines with the accepted value. The branches collect VAST parse errors and results, report
 * banner, interstitial and rewarded ad errors, drive browser redirects, cancel a delayed task,
 * build CSM ad responses, apply MRAID orientation, expand and resize requests, and group
 * viewability verification resources by API framework. What value, first and second must be
 * differs per branch, so a mismatched pairing fails with a ClassCastException.
 */
package com.belnozo.obfuscated;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdType;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.model.csm.CsmParameters;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.ViewabilityVerificationResource;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.util.ViewUtils;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SwitchingConsumer implements Consumer {

    /**
     * Branch selector: 0 to 23 each have a case, and any other number falls to the default branch,
     * which groups JavaScript resources.
     */
    public final int type;

    /**
     * Context object whose type depends on the branch; for type 23 it is the error list.
     */
    public final Object first;

    /**
     * Second context object, also branch dependent; for type 23 it is the results list.
     */
    public final Object second;

    /**
     * Stores the selector and both context objects unchecked, so a null or wrongly typed object
     * only surfaces when its branch runs.
     */
    public SwitchingConsumer(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            // Wraps the failure in a ParseError tagged with the parser's a field, with a message
            // naming its b and a fields, and appends it to the error list in second.
            case 0:
                ((ArrayXmlClassParser) this.first).getClass();
                ((ArrayList) this.second).add(ParseError.buildFrom(((ArrayXmlClassParser) this.first).a, new Exception("Unable to parse " + ((ArrayXmlClassParser) this.first).b + " elements in " + ((ArrayXmlClassParser) this.first).a, (Exception) value)));
                return;
            case 1:
                // Compares the content's layout size with the banner's measured size and only
                // logs; nothing is resized in either case.
                BannerViewDelegate bannerViewDelegate = (BannerViewDelegate) this.first;
                BannerView bannerView = (BannerView) value;
                AdContentView adContentView = (AdContentView) this.second;
                bannerViewDelegate.getClass();
                int measuredWidth = bannerView.getMeasuredWidth();
                int measuredHeight = bannerView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = adContentView.getLayoutParams();
                int width = layoutParams.width;
                int height = layoutParams.height;
                // Either dimension alone triggers the log: content 320x100 in a 300x250 banner
                // logs because 320 > 300, while 300x50 logs nothing.
                if (width > measuredWidth || height > measuredHeight) {
                    bannerViewDelegate.c.error(LogDomain.BANNER, "Content size[%d x %d] is bigger than BannerView [%d x %d]", Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight));
                    return;
                }
                return;
            case 2:
                // Passes the model, the consumer from second and the boolean value to the static
                // helper BannerViewModel.e.
                BannerViewModel.e((BannerViewModel) this.first, (Consumer) this.second, (Boolean) value);
                return;
            case 3:
                ((BannerViewModel) this.first).h.onAdFailedToLoad((BannerView) value, (BannerError) this.second);
                return;
            case 4:
                // reads the client's static state before reporting
                int webViewClientState = BaseWebViewClient.b;
                ((BaseWebViewClient.WebViewClientCallback) value).onGeneralError(((WebResourceError) this.first).getErrorCode(), ((WebResourceError) this.first).getDescription().toString(), ((WebResourceRequest) this.second).getUrl().toString());
                return;
            case 5:
                ((BrowserViewCallback) this.first).presenter.logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", ((Intent) this.second).toString());
                ((BrowserView) value).redirectToExternalApp((Intent) this.second);
                return;
            case 6:
                BrowserPresenter browserPresenter = ((BrowserViewCallback) this.first).presenter;
                String url = (String) this.second;
                browserPresenter.logger.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                browserPresenter.browserModel.getClass();
                // Both url and the model's webView go through requireNonNull, with url checked
                // first, before loadUrl runs.
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                ((WebView) Objects.requireNonNull(browserPresenter.browserModel.webView)).loadUrl(url);
                return;
            case 7:
                DelayedTaskScheduler scheduler = (DelayedTaskScheduler) this.first;
                Runnable runnable = (Runnable) value;
                scheduler.getClass();
                Handler handler = (Handler) this.second;
                // Removing the runnable from the handler and clearing pendingTask together leave
                // the scheduler with nothing queued.
                handler.removeCallbacks(runnable);
                scheduler.pendingTask = null;
                return;
            case 8:
                InterstitialCsmAdLoader adLoader = (InterstitialCsmAdLoader) this.first;
                InterstitialCsmBaseDelegate interstitialCsmBaseDelegate = (InterstitialCsmBaseDelegate) value;
                Network network = (Network) this.second;
                adLoader.getClass();
                CsmParameters csmParameters = adLoader.c;
                // Builds an image ad response from the loader's stored CSM parameters plus the
                // network's size and tracking URLs, sets the delegate as its CSM object, and hands
                // it to the loader's e consumer; each URL becomes a one-element list.
                adLoader.e.accept(AdResponse.builder().setAdType(AdType.IMAGE).setSessionId(csmParameters.sessionId).setSci(csmParameters.sci).setImpressionCountingType(csmParameters.impressionCountingType).setBundleId(csmParameters.bundleId).setTtlMs(csmParameters.ttlMs).setWidth(network.getWidth()).setHeight(network.getHeight()).setImpressionTrackingUrls(Collections.singletonList(network.getImpression())).setClickTrackingUrls(Collections.singletonList(network.getClickUrl())).setCsmObject(interstitialCsmBaseDelegate).build());
                return;
            case 9:
                ((MraidActionHandler) this.first).presenter.orientationChanger.applyOrientationProperties(((RichMediaAdContentView) value).getContext(), (MraidOrientationProperties) this.second);
                return;
            case 10:
                ((Consumer) value).accept(new ResizeParams((Rect) this.first, (Rect) this.second));
                return;
            case 11:
                ((BiConsumer) value).accept((String) this.second, ((MraidActionHandler) this.first).presenter.dataProvider.getExpandProperties());
                return;
            case 12:
                ((Consumer) value).accept(ParseError.buildFrom((String) this.first, (Exception) this.second));
                return;
            case 13:
                EventListener eventListener = (EventListener) value;
                RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) this.first;
                Throwable exception = (Throwable) this.second;
                // The error reaches the listener only while notifications.c is set, through a
                // TaskRunnable run on the handler thread d; otherwise it is only logged.
                if (notifications.c != null) {
                    Threads.ensureInvokedOnHandlerThread(notifications.d, new TaskRunnable(notifications, eventListener, exception, 16));
                    return;
                } else {
                    notifications.a.error(LogDomain.INTERSTITIAL, "Cannot call onAdError method, interstitial ad is null", new Object[0]);
                    return;
                }
            case 14:
                RewardedCsmAdLoader adLoader2 = (RewardedCsmAdLoader) this.first;
                InterstitialCsmBaseDelegate delegate = (InterstitialCsmBaseDelegate) value;
                Network network2 = (Network) this.second;
                adLoader2.getClass();
                CsmParameters csmParameters2 = adLoader2.c;
                // Builds the same response as branch 8, but from the rewarded loader's parameters
                // and its e consumer.
                adLoader2.e.accept(AdResponse.builder().setAdType(AdType.IMAGE).setSessionId(csmParameters2.sessionId).setSci(csmParameters2.sci).setImpressionCountingType(csmParameters2.impressionCountingType).setBundleId(csmParameters2.bundleId).setTtlMs(csmParameters2.ttlMs).setWidth(network2.getWidth()).setHeight(network2.getHeight()).setImpressionTrackingUrls(Collections.singletonList(network2.getImpression())).setClickTrackingUrls(Collections.singletonList(network2.getClickUrl())).setCsmObject(delegate).build());
                return;
            case 15:
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) this.first;
                ResizeParams resizeParams = (ResizeParams) value;
                RichMediaWebView richMediaWebView = (RichMediaWebView) this.second;
                // reads the view's static state before resizing
                int contentViewState = RichMediaAdContentView.m;
                richMediaAdContentView.getClass();
                // The web view's clicked flag is reset before any resize check can fail.
                richMediaWebView.resetClickedFlag();
                // The resize helper j is created lazily on the first resize, with this call's
                // maximum rect, and is reused afterwards, so later params never change that
                // maximum.
                if (richMediaAdContentView.j == null) {
                    richMediaAdContentView.j = new com.smaato.sdk.richmedia.widget.b(richMediaAdContentView.b, richMediaAdContentView.i, resizeParams.maxSizeRectInPx);
                    // Its e field receives the failure messages sent below.
                    richMediaAdContentView.j.e = new com.smaato.sdk.richmedia.widget.e(richMediaAdContentView);
                }
                com.smaato.sdk.richmedia.widget.b resizeManager = richMediaAdContentView.j;
                Rect resizeRect = resizeParams.resizeRectInPx;
                View resizableView = resizeManager.c;
                View rootView = ViewUtils.getRootView(resizableView);
                Logger logger = resizeManager.a;
                // A root that is not a ViewGroup cannot host the closable view, so the resize
                // stops after logging and notifying e.
                if (!(rootView instanceof ViewGroup)) {
                    logger.error(LogDomain.RICH_MEDIA, "Cannot find a root view for a resizable-view");
                    Objects.onNotNull(resizeManager.e, new MessageConsumer("Cannot find a root view for a resizable-view", 10));
                    return;
                }
                ClosableView closableView = resizeManager.d;
                closableView.getClass();
                Rect closeRegion = new Rect();
                FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closableView.c.getLayoutParams();
                // Gravity.apply places the close button inside the requested rect by its gravity;
                // a 50x50 top-right button in rect (0,0,300,250) lands at (250,0,300,50).
                Gravity.apply(closeParams.gravity, closeParams.width, closeParams.height, resizeRect, closeRegion);
                // The resize is refused unless that close region lies fully inside the maximum
                // rect b.
                if (!resizeManager.b.contains(closeRegion)) {
                    logger.error(LogDomain.RICH_MEDIA, "The close region cannot appear within the maximum allowed size");
                    Objects.onNotNull(resizeManager.e, new MessageConsumer("The close region cannot appear within the maximum allowed size", 10));
                    return;
                }
                // The resizable view moves into the closable container, and the container joins
                // the root, only when the container is empty or detached, so repeated resizes
                // reuse the existing attachment.
                if (closableView.b.getChildCount() <= 0 || closableView.getParent() == null) {
                    ViewUtils.removeFromParent(resizableView);
                    closableView.b.addView(resizableView, new FrameLayout.LayoutParams(-1, -1));
                    ((ViewGroup) rootView).addView(closableView);
                }
                // The closable view is sized and offset by margins to match the rect; rect
                // (10,20,310,270) gives 300x250 at left 10, top 20.
                ViewGroup.MarginLayoutParams resizeLayoutParams = (ViewGroup.MarginLayoutParams) closableView.getLayoutParams();
                resizeLayoutParams.width = resizeRect.width();
                resizeLayoutParams.height = resizeRect.height();
                resizeLayoutParams.topMargin = resizeRect.top;
                resizeLayoutParams.leftMargin = resizeRect.left;
                closableView.setLayoutParams(resizeLayoutParams);
                // Work in ResizedViewTask is deferred to the closable view's next pre-draw pass,
                // after the new layout params apply.
                Views.addOnPreDrawListener(closableView, new ResizedViewTask(resizeManager, 0));
                return;
            case 16:
                ((RichMediaWebView.Callback) value).handleMraidUrl((String) this.second, ((com.smaato.sdk.richmedia.widget.g) this.first).a.f);
                return;
            case 17:
                SmaatoSdkViewModel smaatoSdkViewModel = (SmaatoSdkViewModel) this.first;
                Boolean bool = (Boolean) value;
                smaatoSdkViewModel.getClass();
                // A true result first marks the CTA link as executed; in either case the result
                // then goes to the optional consumer in second.
                if (bool) {
                    smaatoSdkViewModel.onExecuteCtaLinkSuccess();
                }
                Objects.onNotNull((Consumer) this.second, new ResultConsumer(3, bool));
                return;
            case 18:
                ((com.smaato.sdk.interstitial.EventListener) value).onAdError((InterstitialAd) this.first, (InterstitialError) this.second);
                return;
            case 19:
                ((VastBeaconParser) this.first).getClass();
                ((ArrayList) this.second).add(ParseError.buildFrom(((VastBeaconParser) this.first).a, new Exception("Unable to parse UniversalAdId value", (Exception) value)));
                return;
            case 20:
                ((VastElementPresenter.Listener) value).onVastElementError(((VastElementPresenterImpl) this.first).c.getVastErrorCode((VastElementException) this.second));
                return;
            case 21:
                ((VastEventTracker) this.first).a((List) value, (PlayerState) this.second);
                return;
            case 22:
                ((Verification.Builder) this.first).setViewableImpression((ViewableImpression) ((ParseResult) value).value);
                Objects.onNotNull(((ParseResult) value).errors, new VastErrorCollector((ArrayList) this.second, 26));
                return;
            case 23:
                ((ArrayList) this.second).add(((ParseResult) value).value);
                Objects.onNotNull(((ParseResult) value).errors, new VastErrorCollector((ArrayList) this.first, 26));
                return;
            default:
                // Groups verification resources by API framework: the first resource for a
                // framework creates its list, later ones append, so two resources with framework
                // omid give one key holding two entries; a null framework maps to the null key,
                // which HashMap allows.
                JavaScriptResource javaScriptResource = (JavaScriptResource) value;
                String apiFramework = ((JavaScriptResource) value).apiFramework;
                List list = (List) ((HashMap) this.first).get(apiFramework);
                if (list == null) {
                    list = new ArrayList();
                    ((HashMap) this.first).put(apiFramework, list);
                }
                // Each entry combines the verification's vendor and parameters with the resource's
                // URI, framework and browser-optional flag.
                list.add(new ViewabilityVerificationResource(((Verification) this.second).vendor, javaScriptResource.uri, javaScriptResource.apiFramework, ((Verification) this.second).verificationParameters, ((JavaScriptResource) value).browserOptional));
                return;
        }
    }

    /**
     * Shortcut for branch 23; the arguments are stored crosswise, so results go to second and
     * errors go to first.
     */
    public SwitchingConsumer(ArrayList results, ArrayList errors) {
        this.type = 23;
        this.second = results;
        this.first = errors;
    }
}
