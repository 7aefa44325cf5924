/*
 * Implements one Consumer whose behavior is chosen by the integer given at construction. Some
 * kinds forward a single UI or lifecycle call to the object passed in. Others treat that object as
 * a DiRegistry and register a fixed set of factories under a class key, or under a class plus a
 * string name. Registry kinds can nest through DiRegistry.of and addFrom: kind 13 builds
 * registries from kinds 19, 16 and 18, and kind 16 in turn builds them from kinds 15, 17 and 14.
 * The caller must pass an object of the type the chosen kind casts to.
 */
package com.belnozo.obfuscated;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.widget.ImageButton;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserModel$Callback;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.CookieSyncManagerHolder;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.locationaware.ConsentCountryChecker;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerCreator;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayerActionValidatorFactory;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayerTransitionValidatorFactory;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class ModuleInstaller implements Consumer {

    /**
     * Set once at construction and switched on by every accept call; any value outside 0 to 27
     * falls through to the default branch.
     */
    public final int kind;

    public ModuleInstaller(int i) {
        this.kind = i;
    }

    private void unused(Object o) {}

    // Each kind is either a simple callback or the registration of one DI module.
    @Override
    public final void accept(Object o) {
        // The argument is cast inside each branch, so its required type depends on kind, and a
        // mismatched argument fails with ClassCastException at that cast.
        switch (kind) {
            case 0:
                // parse errors are ignored
                return;
            // Kinds 1 to 5 each make one call on the argument and return, so a null argument there
            // throws NullPointerException.
            case 1:
                ((BannerView) o).removeAllViews();
                return;
            case 2:
                ((BaseWebViewClient.WebViewClientCallback) o).onRenderProcessGone();
                return;
            case 3:
                ((BrowserModel$Callback) o).onRenderProcessGone();
                return;
            case 4:
                ((BrowserView) o).closeBrowser();
                return;
            case 5:
                ((ClosableView.OnCloseClickListener) o).onCloseClick();
                return;
            // The factories are told apart only by the integer passed to CoreDiFactories. The
            // String and ExecutorService entries are registered under names, which keeps this
            // ExecutorService separate from the one named in kind 8.
            case 6: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, new CoreDiFactories(12));
                registry.registerSingletonFactory("ad_quality_violation_reporter", ExecutorService.class,
                        new CoreDiFactories(13));
                registry.registerFactory(ViolationReportComponent.class, new CoreDiFactories(14));
                registry.registerSingletonFactory(AdQualityViolationReporter.class, new CoreDiFactories(15));
                return;
            }
            // All six entries in this kind go through registerFactory, none through
            // registerSingletonFactory.
            case 7: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerFactory(CookieSyncManagerHolder.class, new CoreDiFactories(16));
                registry.registerFactory(ClipboardManager.class, new CoreDiFactories(17));
                registry.registerFactory(CookieManager.class, new CoreDiFactories(18));
                registry.registerFactory(SmaatoCookieManager.class, new CoreDiFactories(19));
                registry.registerFactory(BrowserUrlComponent.class, new CoreDiFactories(20));
                registry.registerFactory(BrowserActionComponent.class, new CoreDiFactories(21));
                return;
            }
            // Of the ten registrations here, the first six use registerSingletonFactory. Clock,
            // LocationDataComponent, LocationManager and DataCollectionComponent use
            // registerFactory. The indexes come from two factory classes: CoreDiFactories 22 to 29
            // and CommonDiFactories 0 and 1.
            case 8: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerSingletonFactory("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class,
                        new CoreDiFactories(23));
                registry.registerSingletonFactory(DataCollector.class, new CoreDiFactories(24));
                registry.registerSingletonFactory(TelephonyManager.class, new CoreDiFactories(25));
                registry.registerSingletonFactory(ContentResolver.class, new CoreDiFactories(26));
                registry.registerSingletonFactory(DeviceDataComponent.class, new CoreDiFactories(27));
                registry.registerSingletonFactory(LocationProvider.class, new CoreDiFactories(28));
                registry.registerFactory(Clock.class, new CoreDiFactories(29));
                registry.registerFactory(LocationDataComponent.class, new CommonDiFactories(0));
                registry.registerFactory(LocationManager.class, new CommonDiFactories(1));
                registry.registerFactory(DataCollectionComponent.class, new CoreDiFactories(22));
                return;
            }
            case 9: {
                DiRegistry registry = (DiRegistry) o;
                Set dnsDefaults = DiDns.a;
                // Each of the three DNS types gets its own CommonDiFactories index, 2, 3 and 4 in
                // that order.
                registry.registerFactory(DnsResolver.class, new CommonDiFactories(2));
                registry.registerFactory(com.smaato.sdk.core.dns.a.class, new CommonDiFactories(3));
                registry.registerFactory(com.smaato.sdk.core.dns.b.class, new CommonDiFactories(4));
                return;
            }
            // All six entries here use registerSingletonFactory.
            case 10: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerSingletonFactory(SimInfo.class, new CommonDiFactories(5));
                registry.registerSingletonFactory(TzSettings.class, new CommonDiFactories(6));
                registry.registerSingletonFactory(DnsLookup.class, new CommonDiFactories(7));
                registry.registerSingletonFactory(ConsentCountryChecker.class, new CommonDiFactories(8));
                // LocationAware is registered twice, under the names location_aware_gdpr and
                // location_aware_lgpd, so a lookup has to give the name to pick one of them.
                registry.registerSingletonFactory("location_aware_gdpr", LocationAware.class, new CommonDiFactories(9));
                registry.registerSingletonFactory("location_aware_lgpd", LocationAware.class, new CommonDiFactories(10));
                return;
            }
            case 11: {
                DiRegistry registry = (DiRegistry) o;
                // Thirteen VAST-related types are each bound to their own CommonDiFactories index.
                // The indexes are not in sequence with the order of registration: 16, 20 to 24,
                // then 11 to 14 and 17 to 19.
                registry.registerFactory(MacrosInjectorProviderFunction.class, new CommonDiFactories(16));
                registry.registerFactory(UriUtils.class, new CommonDiFactories(20));
                registry.registerFactory(DateFormatUtils.class, new CommonDiFactories(21));
                registry.registerFactory(RandomUtils.class, new CommonDiFactories(22));
                registry.registerFactory(VastTrackingComponent.class, new CommonDiFactories(23));
                registry.registerFactory(VastErrorComponent.class, new CommonDiFactories(24));
                registry.registerFactory(VastRequestComponent.class, new CommonDiFactories(11));
                registry.registerFactory(VastLoaderComponent.class, new CommonDiFactories(12));
                registry.registerFactory(VastMacroComponent.class, new CommonDiFactories(13));
                registry.registerFactory(VastParserComponent.class, new CommonDiFactories(14));
                registry.registerFactory(VastScenarioComponent.class, new CommonDiFactories(17));
                registry.registerFactory(VastMediaComponent.class, new CommonDiFactories(18));
                registry.registerFactory(VastResultComponent.class, new CommonDiFactories(19));
                // Within this class, a kind 12 installer is built only here, so the
                // VastWrapperComponent registration comes along with kind 11.
                registry.addFrom(DiRegistry.of(new ModuleInstaller(12)));
                return;
            }
            case 12:
                ((DiRegistry) o).registerFactory(VastWrapperComponent.class, new CommonDiFactories(15));
                return;
            // Kind 13 registers nothing itself. It only adds the registries built from kinds 19,
            // 16 and 18, in that order.
            case 13: {
                DiRegistry registry = (DiRegistry) o;
                registry.addFrom(DiRegistry.of(new ModuleInstaller(19)));
                registry.addFrom(DiRegistry.of(new ModuleInstaller(16)));
                registry.addFrom(DiRegistry.of(new ModuleInstaller(18)));
                return;
            }
            case 14: {
                DiRegistry registry = (DiRegistry) o;
                // Companion error-code and presenter factories, VideoDiFactories indexes 6 and 7.
                registry.registerFactory(CompanionErrorCodeStrategy.class, new VideoDiFactories(6));
                registry.registerFactory(CompanionPresenterFactory.class, new VideoDiFactories(7));
                return;
            }
            case 15:
                ((DiRegistry) o).registerFactory(RepeatableActionFactory.class, new VideoDiFactories(8));
                return;
            case 16: {
                DiRegistry registry = (DiRegistry) o;
                // Player-side types draw on both VideoDiFactories (12 to 14 and 0) and
                // CommonDiFactories (25 to 29) before the nested kinds are added.
                registry.registerFactory(VastVideoPlayerCreator.class, new VideoDiFactories(12));
                registry.registerFactory(VastPlayerComponent.class, new VideoDiFactories(13));
                registry.registerFactory(VastVideoPlayerViewFactory.class, new VideoDiFactories(14));
                registry.registerFactory(VideoPlayerViewFactory.class, new CommonDiFactories(25));
                registry.registerFactory(VideoPlayerComponent.class, new CommonDiFactories(26));
                registry.registerFactory(VastVideoPlayerStateMachineFactory.class, new CommonDiFactories(27));
                registry.registerFactory(PlayerStateComponent.class, new CommonDiFactories(28));
                registry.registerFactory(VideoPlayerPreparer.class, new CommonDiFactories(29));
                registry.registerFactory(VastScenarioResourceDataConverter.class, new VideoDiFactories(0));
                // Within this class, kinds 15, 17 and 14 are built only here, so they come in
                // through kind 16 and, by way of it, through kind 13.
                registry.addFrom(DiRegistry.of(new ModuleInstaller(15)));
                registry.addFrom(DiRegistry.of(new ModuleInstaller(17)));
                registry.addFrom(DiRegistry.of(new ModuleInstaller(14)));
                return;
            }
            case 17: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerFactory(IconErrorCodeStrategy.class, new VideoDiFactories(3));
                registry.registerFactory(IconPresenterFactory.class, new VideoDiFactories(4));
                // AnimationHelper is registered under the name ICON_ANIMATION_HELPER, so a lookup
                // needs that name together with the class.
                registry.registerFactory("ICON_ANIMATION_HELPER", AnimationHelper.class, new VideoDiFactories(5));
                return;
            }
            case 18: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerFactory(MediaPlayer.class, new VideoDiFactories(9));
                registry.registerFactory(VideoPlayerCreator.class, new VideoDiFactories(10));
                registry.registerFactory(SystemMediaPlayerStateMachineFactory.class, new VideoDiFactories(11));
                // Both EventValidator entries share one type and differ only by name. They use
                // their own factory classes rather than an indexed one.
                registry.registerFactory("VideoModuleInterfaceSystemMediaPlayerActionValidator",
                        EventValidator.class, new SystemMediaPlayerActionValidatorFactory());
                registry.registerFactory("VideoModuleInterfaceSystemMediaPlayerTransitionValidator",
                        EventValidator.class, new SystemMediaPlayerTransitionValidatorFactory());
                return;
            }
            case 19: {
                DiRegistry registry = (DiRegistry) o;
                // Event and beacon tracker creators, VideoDiFactories indexes 1 and 2, which come
                // in through kind 13.
                registry.registerFactory(VastEventTrackerCreator.class, new VideoDiFactories(1));
                registry.registerFactory(VastBeaconTrackerCreator.class, new VideoDiFactories(2));
                return;
            }
            case 20: {
                DiRegistry registry = (DiRegistry) o;
                // Web view and chrome client factories, VideoDiFactories indexes 15 and 16.
                registry.registerFactory(BaseWebViewClient.class, new VideoDiFactories(15));
                registry.registerFactory(BaseWebChromeClient.class, new VideoDiFactories(16));
                return;
            }
            // Like kind 0, kind 21 ignores its argument, so even null is accepted.
            case 21:
                return;
            case 22: {
                DiRegistry registry = (DiRegistry) o;
                // Both entries here use registerSingletonFactory, with VideoDiFactories indexes 17
                // and 18.
                registry.registerSingletonFactory(IahbComponent.class, new VideoDiFactories(17));
                registry.registerSingletonFactory(com.smaato.sdk.iahb.a.class, new VideoDiFactories(18));
                return;
            }
            // Kinds 23 to 26 each forward one lifecycle or close event to an
            // InterstitialAdBaseDelegate.
            case 23:
                ((InterstitialAdBaseDelegate) o).onActivityResume();
                return;
            case 24:
                ((InterstitialAdBaseDelegate) o).onActivityPause();
                return;
            case 25:
                ((InterstitialAdBaseDelegate) o).onCloseClicked();
                return;
            case 26:
                ((InterstitialAdBaseDelegate) o).onActivityFinishing();
                return;
            // 0 is View.VISIBLE, so kind 27 makes the button visible.
            case 27:
                ((ImageButton) o).setVisibility(0);
                return;
            // Any other kind, whether negative or above 27, treats the argument as a Consumer and
            // passes it Boolean.TRUE.
            default:
                ((Consumer) o).accept(Boolean.TRUE);
                return;
        }
    }
}
