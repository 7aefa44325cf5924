/*
 * Consumer whose accept runs one fixed action chosen by the id given at construction, on an
 * argument whose required type depends on that id. Ids 0 to 10 call one method on a
 * VastVideoPlayer.EventListener, 11 to 16 show or hide a VastVideoAdPlayerView progress indicator,
 * and 17 to 22 register factories in a DiRegistry. Ids 23 to 27 run presenter reactions to skip,
 * pause, error, completion and resume, 28 tears down a player controller, and any other id toggles
 * mute. Several branches create further VastDispatcher instances and pass them to
 * Objects.onNotNull, so one dispatcher chains into another by id.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.view.VideoAdContentViewCreator;
import com.smaato.sdk.core.mvvm.viewmodel.VastObjectChecker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.vast.buildlight.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.buildlight.InLineChecker;
import com.smaato.sdk.video.vast.buildlight.VastCompanionPicker;
import com.smaato.sdk.video.vast.buildlight.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.buildlight.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.buildlight.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.buildlight.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.buildlight.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.buildlight.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.buildlight.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.buildlight.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.buildlight.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.buildlight.VastScenarioMapper;
import com.smaato.sdk.video.vast.buildlight.VastScenarioPicker;
import com.smaato.sdk.video.vast.buildlight.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.buildlight.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.buildlight.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.buildlight.VideoClicksMerger;
import com.smaato.sdk.video.vast.buildlight.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.buildlight.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.buildlight.WrapperLoader;
import com.smaato.sdk.video.vast.buildlight.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import java.lang.ref.Reference;

// Runs one VAST player callback or DI registration, selected by id.
public final class VastDispatcher implements Consumer {
    /**
     * Picks the branch in accept; it is final, so each instance always performs the same action.
     */
    public final int id;

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj to the type it expects, so passing the wrong kind of object for an
        // id throws ClassCastException.
        switch (this.id) {
            case 0:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 1:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            case 2:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 3:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 4:
                ((VastVideoPlayer.EventListener) obj).onAdError();
                return;
            case 5:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 7:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 8:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onComplete();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onResumed();
                return;
            // Ids 11, 12, 15 and 16 hide the indicator and 13 and 14 show it; duplicate ids behave
            // identically here.
            case 11:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 12:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 13:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 14:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 15:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 16:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 17: {
                DiRegistry registry = (DiRegistry) obj;
                // Binds the three container and scenario pickers to VastModuleFactory ids 26, 27
                // and 28.
                registry.registerFactory(InLineAdContainerPicker.class, new VastModuleFactory(26));
                registry.registerFactory(WrapperAdContainerPicker.class, new VastModuleFactory(27));
                registry.registerFactory(VastScenarioPicker.class, new VastModuleFactory(28));
                return;
            }
            case 18:
                ((DiRegistry) obj).registerFactory(VastErrorTrackerCreator.class, new VastModuleFactory(18));
                return;
            case 19: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory(WrapperResolver.class, new WrapperModuleFactory(3));
                registry.registerFactory(WrapperLoader.class, new WrapperModuleFactory(4));
                registry.registerFactory(InLineChecker.class, new WrapperModuleFactory(5));
                return;
            }
            case 20:
                ((DiRegistry) obj).registerFactory("WRAPPER_RESOLVER_CONFIG", WrapperResolverConfig.class, new VastModuleFactory(1));
                return;
            case 21: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory(VideoAdViewFactory.class, new VastModuleFactory(2));
                registry.registerFactory(VideoAdContentViewCreator.class, new VastModuleFactory(3));
                // Within this case only VastObjectChecker is registered as a singleton factory;
                // the two view factories use registerFactory.
                registry.registerSingletonFactory(VastObjectChecker.class, new VastModuleFactory(4));
                return;
            }
            case 22: {
                DiRegistry registry = (DiRegistry) obj;
                // Registers sixteen merger, picker and mapper classes, each with a distinct
                // VastModuleFactory id from 9 to 25 except 18.
                registry.registerFactory(VideoClicksMerger.class, new VastModuleFactory(9));
                registry.registerFactory(VastMediaFileScenarioMerger.class, new VastModuleFactory(16));
                registry.registerFactory(VastWrapperCompanionScenarioPicker.class, new VastModuleFactory(17));
                registry.registerFactory(ViewableImpressionMerger.class, new VastModuleFactory(19));
                registry.registerFactory(VastCompanionScenarioMerger.class, new VastModuleFactory(20));
                registry.registerFactory(VastScenarioWrapperMerger.class, new VastModuleFactory(21));
                registry.registerFactory(VastLinearMediaFilePicker.class, new VastModuleFactory(22));
                registry.registerFactory(VastCompanionPicker.class, new VastModuleFactory(23));
                registry.registerFactory(VastCompanionScenarioMapper.class, new VastModuleFactory(24));
                registry.registerFactory(VastIconScenarioMapper.class, new VastModuleFactory(25));
                registry.registerFactory(VastIconScenarioPicker.class, new VastModuleFactory(10));
                registry.registerFactory(VastMediaFileScenarioMapper.class, new VastModuleFactory(11));
                registry.registerFactory(VastScenarioCreativeDataMapper.class, new VastModuleFactory(12));
                registry.registerFactory(VastScenarioMapper.class, new VastModuleFactory(13));
                registry.registerFactory(VastMediaFileScenarioWrapperMapper.class, new VastModuleFactory(14));
                registry.registerFactory(VastScenarioWrapperMapper.class, new VastModuleFactory(15));
                return;
            }
            case 23: {
                // Skip logs, calls triggerEventByName with VastEvent.SKIP and the state from
                // player.a(), passes the listener from player.c with VastDispatcher(6), whose
                // accept calls onSkipped, then sends SMAATO_VIDEO_SKIPPED and the presenter event
                // VIDEO_SKIPPED.
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) obj).presenter;
                vastVideoPlayerPresenter.a.debug(LogDomain.VAST, "onVideoSkipped");
                com.smaato.sdk.video.vast.vastplayer.a player = vastVideoPlayerPresenter.b;
                VastEvent vastEvent = VastEvent.SKIP;
                PlayerState playerState = player.a();
                player.a.triggerEventByName(vastEvent, playerState);
                Objects.onNotNull((VastVideoPlayer.EventListener) player.c.get(), new VastDispatcher(6));
                player.b(VastPlayerListenerEvent.SMAATO_VIDEO_SKIPPED);
                vastVideoPlayerPresenter.f.onEvent(PlayerEvent.VIDEO_SKIPPED);
                return;
            }
            case 24: {
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) obj).presenter;
                vastVideoPlayerPresenter.a.debug(LogDomain.VAST, "onVideoPaused");
                com.smaato.sdk.video.vast.vastplayer.a player = vastVideoPlayerPresenter.b;
                VastEvent vastEvent = VastEvent.PAUSE;
                PlayerState playerState = player.a();
                player.a.triggerEventByName(vastEvent, playerState);
                // VastDispatcher(8) calls onPaused; unlike skip, pause sends no event through the
                // presenter's f field.
                Objects.onNotNull((VastVideoPlayer.EventListener) player.c.get(), new VastDispatcher(8));
                player.b(VastPlayerListenerEvent.SMAATO_VIDEO_PAUSED);
                return;
            }
            case 25: {
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) obj).presenter;
                // Error is logged at error level and fires no VastEvent or listener call here; it
                // only passes 400 to d and sends PlayerEvent.ERROR.
                vastVideoPlayerPresenter.a.error(LogDomain.VAST, "onVideoError");
                vastVideoPlayerPresenter.b.d(400);
                vastVideoPlayerPresenter.f.onEvent(PlayerEvent.ERROR);
                return;
            }
            case 26: {
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) obj).presenter;
                vastVideoPlayerPresenter.a.debug(LogDomain.VAST, "onVideoCompleted");
                com.smaato.sdk.video.vast.vastplayer.a player = vastVideoPlayerPresenter.b;
                // Completion reaches the listener through VastDispatcher(9), which calls
                // onComplete, before triggerEventByName, the reverse of the skip order.
                Objects.onNotNull((VastVideoPlayer.EventListener) player.c.get(), new VastDispatcher(9));
                VastEvent vastEvent = VastEvent.COMPLETE;
                PlayerState playerState = player.a();
                player.a.triggerEventByName(vastEvent, playerState);
                player.b(VastPlayerListenerEvent.SMAATO_VIDEO_COMPLETED);
                Reference viewReference = vastVideoPlayerPresenter.g;
                // A missing reference and a cleared one both give null, and then the icon is left
                // as is.
                VastVideoAdPlayerView vastVideoAdPlayerView = viewReference != null ? (VastVideoAdPlayerView) viewReference.get() : null;
                if (vastVideoAdPlayerView != null && vastVideoAdPlayerView.getIconView() != null) {
                    // 8 is View.GONE, so the icon is hidden and takes no layout space.
                    vastVideoAdPlayerView.getIconView().setVisibility(8);
                }
                vastVideoPlayerPresenter.f.onEvent(PlayerEvent.VIDEO_COMPLETED);
                return;
            }
            case 27: {
                VastVideoPlayerPresenter vastVideoPlayerPresenter = ((PresenterHolder) obj).presenter;
                vastVideoPlayerPresenter.a.debug(LogDomain.VAST, "onVideoResumed");
                // Resume sends the presenter's RESUME event first, before triggerEventByName and
                // the listener call through VastDispatcher(10), which calls onResumed.
                vastVideoPlayerPresenter.f.onEvent(PlayerEvent.RESUME);
                com.smaato.sdk.video.vast.vastplayer.a player = vastVideoPlayerPresenter.b;
                VastEvent vastEvent = VastEvent.RESUME;
                PlayerState playerState = player.a();
                player.a.triggerEventByName(vastEvent, playerState);
                Objects.onNotNull((VastVideoPlayer.EventListener) player.c.get(), new VastDispatcher(10));
                player.b(VastPlayerListenerEvent.SMAATO_VIDEO_RESUMED);
                return;
            }
            case 28: {
                // Teardown passes field e with VastDispatcher(23), which casts its argument to
                // PresenterHolder and runs the skip sequence, then clears g and stops and releases
                // the VideoPlayer in that order.
                com.smaato.sdk.video.vast.vastplayer.d playerController = (com.smaato.sdk.video.vast.vastplayer.d) obj;
                Objects.onNotNull(playerController.e, new VastDispatcher(23));
                playerController.g.clear();
                VideoPlayer videoPlayer = playerController.a;
                videoPlayer.stop();
                videoPlayer.release();
                return;
            }
            default: {
                VideoPlayer videoPlayer = ((com.smaato.sdk.video.vast.vastplayer.d) obj).a;
                // Toggles mute: a volume of 0.0 becomes 1.0, and any other value, for example 0.4,
                // becomes 0.0.
                videoPlayer.setVolume(videoPlayer.getCurrentVolume() == 0.0f ? 1.0f : 0.0f);
                return;
            }
        }
    }

    /**
     * Any int is accepted; negative ids and ids above 28 fall through to the mute toggle.
     */
    public VastDispatcher(int id) {
        this.id = id;
    }
}
