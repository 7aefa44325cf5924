/*
 * Bundles a target object with an integer selector into one Runnable, so a single class can stand
 * in for many different posted tasks. run() casts the target to the type its selector expects,
 * then makes one call or runs a short inline sequence on it. The selector and the target are fixed
 * at construction and must agree. A mismatched pair fails with a ClassCastException when the task
 * runs, not when it is built. Any selector outside 0 to 28, including a negative one, runs the
 * default branch.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.EditText;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.work.CoroutineWorker;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.datepicker.DateSelector;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.Hf$b;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run(). The runtime type of target must match what that branch casts it
     * to.
     */
    public final int actionId;
    /**
     * Cast without a null check. Casting null succeeds, so a null target is only caught by
     * whatever the chosen branch then does with it.
     */
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns at once, so exactly one branch runs per call.
        switch (this.actionId) {
            case 0:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 1:
                com.inmobi.media.D4.a((com.inmobi.media.D4) this.target);
                return;
            case 2:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.target);
                return;
            case 3:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target);
                return;
            case 4:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.target);
                return;
            case 5:
                DateSelector.a((EditText) this.target);
                return;
            case 6:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.target);
                return;
            case 7:
                SessionTimelineV2 sessionTimelineV2 = (SessionTimelineV2) this.target;
                // Sends event code 1028 with a fresh ListenerEvent(11), then releases the listener
                // set. Releasing afterwards lets the registered listeners still receive this
                // event.
                sessionTimelineV2.sendEvent(sessionTimelineV2.createEventTime(), 1028, new ListenerEvent(11));
                sessionTimelineV2.listeners.release();
                return;
            case 8:
                SessionTimeline sessionTimeline = (SessionTimeline) this.target;
                // Same send-then-release sequence as branch 7, but for SessionTimeline with a
                // PlayerListenerEvent(1).
                sessionTimeline.sendEvent(sessionTimeline.createEventTime(), 1028, new PlayerListenerEvent(1));
                sessionTimeline.listeners.release();
                return;
            case 9:
                PeriodicRefresher refresher = (PeriodicRefresher) this.target;
                // Throttles refresh requests. The flag is set only once the counter reaches
                // 300000, and the counter then goes back to 0, so the next request needs another
                // full 300000. For example, 299999 changes nothing, while 300000 sets the flag and
                // zeroes the counter.
                if (refresher.elapsedMillis >= 300000) {
                    ((RefreshFlags) refresher.host.delegate).refreshRequested = true;
                    refresher.elapsedMillis = 0L;
                    return;
                }
                return;
            case 10:
                PeriodicRefresherV2 refresherV2 = (PeriodicRefresherV2) this.target;
                // Same threshold-and-reset logic as branch 9, applied to the V2 refresher and
                // flags.
                if (refresherV2.elapsedMillis >= 300000) {
                    ((RefreshFlagsV2) refresherV2.host.delegate).refreshRequested = true;
                    refresherV2.elapsedMillis = 0L;
                    return;
                }
                return;
            case 11:
                int defaultValue = AnimatedProgressView.DEFAULT_VALUE;
                ((AnimatedProgressView) this.target).setActive(false);
                return;
            case 12:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                return;
            case 13:
                Div2View.a((Div2View) this.target);
                return;
            case 14:
                DivTransitionHandler.a((DivTransitionHandler) this.target);
                return;
            case 15:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) this.target);
                return;
            case 16:
                DownloadHelper.g((DownloadHelper) this.target);
                return;
            case 17:
                io.bidmachine.media3.exoplayer.a player = (io.bidmachine.media3.exoplayer.a) this.target;
                player.getClass();
                int sdkInt = AndroidVersion.SDK_INT;
                // Gets a new audio session id from the audio manager for the player's f field.
                Integer sessionId = Integer.valueOf(AudioManagers.get(player.f).generateAudioSessionId());
                AudioSessionHolder holder = player.G;
                // The id is stored on the holder on the current thread first. It is then passed,
                // together with the holder, in a task posted to the holder's handler, so the
                // follow-up work runs on that handler's thread.
                holder.audioSessionId = sessionId;
                com.applovin.mediation.adapters.a task = new com.applovin.mediation.adapters.a(24, holder, sessionId);
                ((HandlerWrapper) holder.handler).post(task);
                return;
            case 18:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 19:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // Checks for a registered callback under the lock before doing any fetch. With no
                // callback, the loader returns without fetching a font nobody would receive.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.fetchFont();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        // An unavailable font is not retried; it is reported as an error below.
                        synchronized (loader.lock) {
                        }
                    }
                    // Every non-zero code, including 2, reaches the catch block below through this
                    // exception and is delivered to onFailed. For example, code 1 yields the
                    // message "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo metadataRepo;
                    try {
                        // The trace sections nest: the outer one covers building the typeface and
                        // the inner one covers creating the repo. Each finally closes only its own
                        // section, so the nesting stays balanced even when readMetadata throws.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
                        Context context = loader.context;
                        fontProviderHelper.getClass();
                        Typeface buildTypeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{fontInfo});
                        ByteBuffer mmap = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        // Both the memory-mapped font bytes and the typeface are required. If
                        // either is null, the work aborts and ends in onFailed.
                        if (mmap == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new EmojiMetadataRepo(buildTypeface, Preconditions2.readMetadata(mmap));
                        } finally {
                            TraceCompat.endSection();
                        }
                    } finally {
                        TraceCompat.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the result of
                    // the first check. Only a non-null callback is notified.
                    synchronized (loader.lock) {
                        LoadCallback loadCallback = loader.callback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs on the success path here and again on the failure path below.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoadCallback failedCallback = loader.callback;
                        if (failedCallback != null) {
                            failedCallback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 20:
                ForegroundNotifier.a((ForegroundNotifier) this.target);
                return;
            case 21:
                ((GoogleAdvertisingClientInfo) this.target).fetchGAIDandTrackingEnabled();
                return;
            case 22:
                com.ironsource.Hf.f((com.ironsource.Hf) this.target);
                return;
            case 23:
                com.ironsource.Hf.g((com.ironsource.S8) this.target);
                return;
            case 24:
                Hf$b.b((Hf$b) this.target);
                return;
            case 25:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            case 26:
                ((DeferredAction) this.target).perform();
                return;
            case 27:
                ((DeferredUpdate) this.target).apply();
                return;
            case 28:
                VastElementController controller = (VastElementController) this.target;
                // The flag is cleared before touching the view, so it is already false whatever
                // the view step does.
                controller.visible = false;
                VastElementView view = controller.getView();
                AnimationHelper animationHelper = controller.animationHelper;
                // Makes a null animation helper fail here, before the consumer is built.
                Objects.requireNonNull(animationHelper);
                com.smaato.sdk.core.util.Objects.onNotNull(view, new DiRegistryConsumer(animationHelper, 7));
                return;
            // Reached by every selector not listed above, so a bad value runs this branch instead
            // of failing.
            default:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
        }
    }
}
