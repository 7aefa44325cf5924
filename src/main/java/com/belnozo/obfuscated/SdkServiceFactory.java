/*
 * Builds one kind of service object on demand for a dependency-injection container, with the kind
 * fixed by the index given at construction. get reads that index and either constructs a new
 * object or, in a few cases, returns a value computed from other bindings. Dependencies are
 * fetched from the DiConstructor by type, or by name and type, so several cases need objects whose
 * types other cases build. For example, case 16 asks for the types built by cases 6, 8, 9, 11, 13
 * and 17.
 */
package com.belnozo.obfuscated;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.VastObjectChecker;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.core.remoteconfig.publisher.ConfigurationProvider;
import com.smaato.sdk.core.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ub.UbRemoteSourceImpl;
import com.smaato.sdk.core.ub.cacheerror.UbCacheErrorReportFactory;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.AssetUtils;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.HeaderValueUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.util.notifier.ChangeSenderUtils;
import com.smaato.sdk.interstitial.model.soma.InterstitialSomaRemoteSource;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmRemoteSource;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel;
import com.smaato.sdk.richmedia.ad.RichMediaAdContentViewCreatorImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;
import com.smaato.sdk.richmedia.util.OutstreamAdTemplateResourceCache;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.LoadedWebViewCache;
import com.smaato.sdk.richmedia.widget.OrientationBroadcastReceiver;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;

public final class SdkServiceFactory implements ClassFactory {
    /**
     * Set once per instance and read on every get call. Values 0 through 28 have their own case;
     * 29 and any other value, including negatives, reach the default branch.
     */
    public final int index;

    public SdkServiceFactory(int i) {
        this.index = i;
    }

    @Override 
    public final Object get(DiConstructor diConstructor) {
        int i = this.index;
        switch (i) {
            case 0:
                return new OMVideoResourceMapper("omid");
            case 1:
                return new OMImageResourceMapper();
            case 2:
                // Returns what getFileFromAssets produces for the bundled script name, not a newly
                // constructed service, using the Application and a logger from the container.
                return AssetUtils.getFileFromAssets(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor), "omsdk-v1.js");
            case 3:
                // The repository is looked up by name as well as type, so only a
                // SmaatoSdkRepository bound under that name satisfies it.
                return new RewardedAdViewModel(diConstructor.get("RewardedModuleInterface", SmaatoSdkRepository.class), diConstructor.get(VastObjectChecker.class), diConstructor.get(Logger.class));
            case 4:
                // The endpoint is a String fetched by name rather than a constant, so it follows
                // whatever the container binds under that name.
                return new InterstitialSomaRemoteSource(diConstructor.get("soma", HttpClient.class), diConstructor.get("SOMA_API_URL", String.class), diConstructor.get(HeaderValueUtils.class), diConstructor.get(Logger.class));
            case 5:
                // Looks up the InterstitialSomaRemoteSource type that case 4 builds, but by name,
                // so it depends on a binding registered under that name.
                return new RewardedCsmRemoteSource(diConstructor.get(CsmAdResponseParser.class), diConstructor.get("RewardedModuleInterface", InterstitialSomaRemoteSource.class));
            case 6:
                return new LoadedWebViewCache();
            case 7:
                // A new change sender is created from Whatever.INSTANCE on every call, so
                // receivers built by separate calls do not share a sender.
                return new OrientationBroadcastReceiver(diConstructor.get(Application.class), ChangeSenderUtils.createChangeSender(Whatever.INSTANCE));
            case 8:
                // Wraps the OrientationBroadcastReceiver type that case 7 builds.
                return new OrientationChangeWatcher(diConstructor.get(OrientationBroadcastReceiver.class));
            case 9:
                return new MraidSupportsProperties(diConstructor.get(AppMetaData.class), diConstructor.get(SdkConfiguration.class), diConstructor.get(SomaGdprDataSource.class), diConstructor.get(SomaLgpdDataSource.class));
            case 10:
                // Fetched once into a local so that the observer and the sender's starting value
                // come from the same MusicPlaybackVolume instance.
                MusicPlaybackVolume musicPlaybackVolume = diConstructor.get(MusicPlaybackVolume.class);
                // The current volume is read at construction, so the unique-value sender starts
                // from the volume at that moment.
                return new AudioVolumeContentObserver(diConstructor.get(Application.class), musicPlaybackVolume, ChangeSenderUtils.createUniqueValueChangeSender(musicPlaybackVolume.getCurrentVolume()));
            case 11:
                // The maximum volume is read once and passed as a plain int, so the observer holds
                // the value captured at construction.
                return new AudioVolumeObserver(diConstructor.get(AudioVolumeContentObserver.class), diConstructor.get(MusicPlaybackVolume.class).getMaxVolume());
            case 12:
                // The logging flag comes from a named Boolean binding, not from the logger.
                return new RichMediaHtmlUtils(diConstructor.get("name_is_logging_enabled", Boolean.class));
            case 13:
                // "audio" is the value of Context.AUDIO_SERVICE, so the system service returned is
                // cast to AudioManager.
                return new MusicPlaybackVolume((AudioManager) diConstructor.get(Application.class).getSystemService("audio"));
            case 14:
                return new HtmlPlayerUtils(diConstructor.get(OutstreamAdTemplateResourceCache.class));
            case 15:
                // Preferences are looked up by name. The DNS resolver, raw resource loader and
                // HTTP client are fetched by type, and the logger comes through DiLogLayer.
                return new OutstreamAdTemplateResourceCache(diConstructor.get("smaato_SharedPreferences", SharedPreferences.class), diConstructor.get(DnsResolver.class), "1", diConstructor.get(RawResourceLoader.class), diConstructor.get(SimpleHttpClient.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 16:
                // Takes fourteen dependencies, so a missing binding for any of them makes this
                // case fail.
                return new MraidConfigurator(diConstructor.get(AppBackgroundAwareHandler.class), diConstructor.get(OrientationChangeWatcher.class), diConstructor.get(AppBackgroundDetector.class), DiLogLayer.getLoggerFrom(diConstructor), diConstructor.get(RequestInfoProvider.class), diConstructor.get(SdkConfiguration.class), diConstructor.get(MraidStateMachineFactory.class), diConstructor.get(RichMediaWebViewFactory.class), diConstructor.get(RequestInfoMapper.class), diConstructor.get(MraidSupportsProperties.class), diConstructor.get(AudioVolumeObserver.class), diConstructor.get(MusicPlaybackVolume.class), diConstructor.get(DataCollector.class), diConstructor.get(LoadedWebViewCache.class));
            case 17:
                // Each call returns a new factory set to start from the LOADING state.
                return new MraidStateMachineFactory(MraidStateMachineFactory.State.LOADING);
            case 18:
                return new RichMediaAdResponseParser(diConstructor.get(HeaderValueUtils.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 19:
                // Needs the MraidConfigurator type from case 16, which in turn pulls in most of
                // the rich-media services above.
                return new RichMediaAdContentViewCreatorImpl(diConstructor.get(MraidConfigurator.class), diConstructor.get(RichMediaWebViewFactory.class), diConstructor.get(AppBackgroundDetector.class), diConstructor.get(Logger.class));
            case 20:
                return new SdkConfiguration();
            case 21:
                // Returns a String, not a service. It walks configuration, then config URLs, then
                // the soma URL at the time of the call, and a null from any step throws
                // NullPointerException.
                return diConstructor.get(GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUrl();
            case 22:
                return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
            case 23:
                return new SdkConfigHintBuilder();
            case 24:
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
            case 25:
                return new HeaderUtils();
            case 26:
                // The error reporter comes from a static helper that receives the whole container
                // rather than a typed lookup; UbCache and UbCacheErrorReportFactory are the types
                // built by case 28 and the default branch.
                return new UbRemoteSourceImpl(diConstructor.get(UbCache.class), UbCommonInterface.getUnifiedBiddingEventErrorReporter(diConstructor), diConstructor.get(UbCacheErrorReportFactory.class), diConstructor.get(Logger.class));
            case 27:
                // Each call creates a new AdCache with its own new SwitchableFactory, so caches
                // from separate calls share no factory.
                return new AdCache<>(20, new SwitchableFactory(2)); 
            case 28:
                // Wraps the AdCache type that case 27 builds.
                return new UbCache(diConstructor.get(AdCache.class), diConstructor.get(Logger.class));
            default:
                // Reached for index 29 and any index not matched above.
                return new UbCacheErrorReportFactory(diConstructor.get(Logger.class), diConstructor.get(DataCollector.class), diConstructor.get(ConfigurationProvider.class));
        }
    }
}
