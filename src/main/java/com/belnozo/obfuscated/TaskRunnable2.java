package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.ads.InMobiAudio;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.belnozo.android.TestFirebaseActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs one of many small tasks picked by type. Each type expects its own classes for target and
 * payload, so a mismatched pair fails with ClassCastException only when run() executes.
 */
public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public TaskRunnable2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Types 0 to 28 have their own case, and any other value falls through to the default
        // case.
        switch (this.type) {
            case 0: {
                ShowOperationState.d((ShowOperationState)this.target, (UnityAds.UnityAdsShowCompletionState)this.payload);
                return;
            }
            case 1: {
                SimpleBasePlayer.z((SimpleBasePlayer)this.target, (PlayerStateHolder)this.payload);
                return;
            }
            case 2: {
                ((SmaatoSdkRepository)this.target).g.fireAndForget((List)this.payload);
                return;
            }
            case 3: {
                ((Consumer)this.target).accept((Throwable)this.payload);
                return;
            }
            case 4: {
                ((SmaatoSdkRepository)this.target).j.set(Boolean.FALSE);
                // The flag j is cleared before the payload consumer is called, and onNotNull skips
                // the call when the consumer is null.
                ResultFactory resultFactory = new ResultFactory(15);
                Objects.onNotNull((Consumer)this.payload, resultFactory);
                return;
            }
            case 5: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView)this.target, (SurfaceTexture)this.payload);
                return;
            }
            case 6: {
                SphericalSurfaceOwner owner = (SphericalSurfaceOwner)this.target;
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                Surface oldSurface = owner.surface;
                SurfaceTexture texture = (SurfaceTexture)this.payload;
                // The new Surface is built and stored on the owner before the old texture and
                // surface are released. Every listener is switched to the new surface first, so no
                // player is left holding a surface that has already been released.
                Surface surface = new Surface(texture);
                owner.surfaceTexture = texture;
                owner.surface = surface;
                // The loop walks a snapshot of the CopyOnWriteArrayList, so listeners added or
                // removed during the loop don't throw ConcurrentModificationException.
                for (VideoSurfaceTarget listener : (CopyOnWriteArrayList<VideoSurfaceTarget>)owner.listeners) {
                    listener.player.H0(surface);
                }
                // Both old references can be null the first time a texture arrives, which is why
                // each release is guarded.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 7: {
                Media3SphericalSurfaceOwner owner = (Media3SphericalSurfaceOwner)this.target;
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                Surface oldSurface = owner.surface;
                SurfaceTexture texture = (SurfaceTexture)this.payload;
                // Same order as case 6: publish the new surface to every listener, then release
                // the old texture and surface.
                Surface surface = new Surface(texture);
                owner.surfaceTexture = texture;
                owner.surface = surface;
                for (SurfaceTarget listener : (CopyOnWriteArrayList<SurfaceTarget>)owner.listeners) {
                    int playerConstant = androidx.media3.exoplayer.a.f0;
                    listener.player.E0(surface);
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 8: {
                StartAppAd.d((StartAppAd)this.target, (Activity)this.payload);
                return;
            }
            case 9: {
                Store.a((Integer)this.target, (String)this.payload);
                return;
            }
            case 10: {
                TestFirebaseActivity.b((TestFirebaseActivity)this.target, (String)this.payload);
                return;
            }
            case 11: {
                Runnable command = (Runnable)this.target;
                Checks.checkNotNullParameter(command, "$command");
                CommandRunner runner = (CommandRunner)this.payload;
                Checks.checkNotNullParameter(runner, "this$0");
                // The finally block means scheduleNext runs even when the command throws, so the
                // next queued command is still started. The exception still propagates out of
                // run().
                try {
                    command.run();
                } finally {
                    runner.scheduleNext();
                }
                return;
            }
            case 12: {
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.target, (Uri)this.payload);
                return;
            }
            case 13: {
                WebViewBridge.handleMessage((WebViewBridge)this.target, (String)this.payload);
                return;
            }
            case 14: {
                UnityAdsImplementation.a((IUnityAdsLoadListener)this.target, (String)this.payload);
                return;
            }
            case 15: {
                VastBeaconTracker tracker = (VastBeaconTracker)this.target;
                // The set is copied into a list for fireAndForget, so the URLs are fired in the
                // set's iteration order.
                ArrayList urls = new ArrayList((Set)this.payload);
                tracker.c.fireAndForget(urls);
                return;
            }
            case 16: {
                VastElementView view = (VastElementView)this.target;
                // Nothing happens once g is set, and the HTML is neither loaded nor is d notified.
                if (!view.g) {
                    Objects.onNotNull(view.d, new ResultFactory(24));
                    view.loadHtml((String)this.payload);
                }
                return;
            }
            case 17: {
                ((VastErrorTracker)this.target).d.fireAndForget(Collections.singletonList((String)this.payload));
                return;
            }
            case 18: {
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher)this.target, (VideoSize)this.payload);
                return;
            }
            case 19: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher)this.target;
                int apiLevel = Media3PlatformInfo.apiLevel;
                androidx.media3.exoplayer.a player = dispatcher.surfaceTarget.player;
                // The tracks are written to the player field before event 25 is sent, so a
                // listener reading the player during that event sees the new value.
                PlayerTracks tracks = player.a0 = (PlayerTracks)this.payload;
                PlayerTracksEvent event = new PlayerTracksEvent(tracks);
                player.m.g(25, event);
                return;
            }
            case 20: {
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher)this.target, (String)this.payload);
                return;
            }
            case 21: {
                AudioEventDispatcherV2 dispatcher = (AudioEventDispatcherV2)this.target;
                int apiLevel = PlatformInfo.apiLevel;
                io.bidmachine.media3.exoplayer.a player = dispatcher.surfaceTarget.player;
                // The parameters are written to the player field before event 25 is sent, as in
                // case 19.
                PlaybackParameters2 parameters = player.g0 = (PlaybackParameters2)this.payload;
                PlaybackParametersEvent event = new PlaybackParametersEvent(parameters);
                player.n.f(25, event);
                return;
            }
            case 22: {
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher)this.target, (Exception)this.payload);
                return;
            }
            case 23: {
                AudioEventDispatcherV2 dispatcher = (AudioEventDispatcherV2)this.target;
                SyncLock lock = (SyncLock)this.payload;
                // waits for concurrent writers holding the lock before reporting
                synchronized (lock) {}
                VideoSurfaceTarget surfaceTarget = dispatcher.surfaceTarget;
                int apiLevel = PlatformInfo.apiLevel;
                PlaybackEventCollector collector = surfaceTarget.player.t;
                PlaybackEventTime eventTime = collector.createEventTime((MediaPeriodKey)collector.periodTracker.currentPeriod);
                collector.sendEvent(eventTime, 1020, new ListenerEvent(27, eventTime, lock));
                return;
            }
            case 24: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher)this.target;
                SyncLock lock = (SyncLock)this.payload;
                // waits for concurrent writers holding the lock before reporting
                synchronized (lock) {}
                SurfaceTarget surfaceTarget = dispatcher.surfaceTarget;
                int apiLevel = Media3PlatformInfo.apiLevel;
                Media3PlaybackEventCollector collector = surfaceTarget.player.r;
                Media3PlaybackEventTime eventTime = collector.createEventTime((Media3MediaPeriodKey)collector.periodTracker.currentPeriod);
                collector.sendEvent(eventTime, 1020, new ListenerEvent(23, eventTime, lock));
                return;
            }
            case 25: {
                ViewTagSetter tagSetter = (ViewTagSetter)this.target;
                int viewTag = tagSetter.timestampTagId;
                View[] viewArray = (View[])this.payload;
                int i = 0;
                // An id of -1 turns off that pass. Each view gets its own System.nanoTime()
                // reading, so views in the same array can end up with slightly different
                // timestamps.
                if (viewTag != -1) {
                    for (View view : viewArray) {
                        view.setTag(tagSetter.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // This pass runs separately from the timestamp pass, so one call can stamp one tag
                // and clear another. An empty array does nothing.
                if (tagSetter.clearedTagId != -1) {
                    int length = viewArray.length;
                    for (; i < length; i++) {
                        viewArray[i].setTag(tagSetter.clearedTagId, null);
                    }
                }
                return;
            }
            case 26: {
                VungleWebClient.k((VungleWebClient)this.target, (String)this.payload);
                return;
            }
            case 27: {
                com.inmobi.media.W1.a((com.inmobi.media.W1)this.target, (InMobiAudio)this.payload);
                return;
            }
            case 28: {
                WaterfallLoader loader = (WaterfallLoader)this.target;
                String gamWaterfallId = loader.gamWaterfallId;
                AdCache adCache = loader.adCache;
                AdsFormat adsFormat = loader.adsFormat;
                InternalAd cachedAd = adCache.getCachedAd(adsFormat);
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit)this.payload;
                Scope scope = loader.scope;
                // skips this unit and all queued ones when enough ads paying at least as much are already cached
                if (cachedAd != null && adUnit.getPrice() <= cachedAd.adUnit.getPrice() && adCache.getCachedCount(adsFormat) >= loader.cacheLimit) {
                    TaskUtils.post(scope, new LoadCallback(loader, 2));
                    loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    for (Waterfall.Configuration.AdUnit pending : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>)loader.pendingAdUnits) {
                        loader.reportResult(pending, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    loader.finish();
                } else {
                    try {
                        InternalAd internalAd = loader.adCreator.create(loader.request, loader.loadParams, loader.adsFormat, adUnit, new AdFactory(loader, 7));
                        // A null ad counts as a skipped unit and ends the load through
                        // complete(null), without trying pending units here.
                        if (internalAd == null) {
                            TaskUtils.post(scope, new LoadCallback(loader, 3));
                            loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                    ErrorFactory.fromMessage("Can't create InternalAd"));
                            loader.complete(null);
                        } else {
                            ConcurrentHashMap extras = internalAd.extras;
                            // TextUtils.isEmpty treats null as empty, so both GAM extras are added
                            // only when the waterfall id has text.
                            if (!TextUtils.isEmpty(gamWaterfallId)) {
                                extras.put("gam_waterfall_id", gamWaterfallId);
                                extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                            }
                            Context context = loader.context;
                            LoadListener listener = new LoadListener(loader);
                            InternalAdTask adTask = new InternalAdTask(internalAd, 1);
                            TaskUtils.post(internalAd.scope, adTask);
                            Context applicationContext = context.getApplicationContext();
                            Handlers.execute(new AdLoadTask(internalAd, applicationContext, listener, 27));
                            loader.trackEvent(TrackEventType.AdUnitLoadStart, internalAd.adUnit, internalAd, null);
                        }
                    } catch (Throwable th) {
                        TaskUtils.logError(th);
                        loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                ErrorFactory.fromThrowable("Exception loading InternalAd object", th));
                        loader.complete(null);
                    }
                }
                return;
            }
            default: {
                final com.mbridge.msdk.config.component.wei.model.a model = (com.mbridge.msdk.config.component.wei.model.a)this.payload;
                WeiCpt.g((WeiCpt)this.target, model);
                return;
            }
        }
    }
}
