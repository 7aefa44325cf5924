/*
 * Packages a deferred call from one of many ad and media integrations so it can be posted to a
 * handler or executor and run later on whatever thread executes it. The constructor stores a kind
 * code, a target and an argument, and run() switches on the kind, casts both objects to the types
 * that branch expects and makes the matching call. The instance itself holds no other state, but
 * some branches write shared state, such as the static audio manager or the once-only start flag
 * in kind 27. Kind 27 runs a multi-step SDK startup sequence, and kinds outside 0 through 28 fall
 * through to the default branch.
 */
package com.applovin.mediation.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import androidx.core.util.Consumer;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.n2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.appodeal.ads.E;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl$load$requestListener$1;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl$load$requestListener$1;
import com.appodeal.ads.m3;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.moloco.sdk.internal.c;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.belnozo.android.AndroidBridge;
import com.belnozo.obfuscated.PlayerListener;
import com.belnozo.obfuscated.Scope;
import com.belnozo.obfuscated.SyncLock;
import com.belnozo.obfuscated.VideoSurfaceTarget;
import com.belnozo.obfuscated.ConnectionCallback;
import com.belnozo.obfuscated.VideoSurfaceTargetV2;
import com.belnozo.obfuscated.CanvasTask;
import com.belnozo.obfuscated.ExpandableView;
import com.belnozo.obfuscated.TimelineKey;
import com.belnozo.obfuscated.AndroidVersion;
import com.belnozo.obfuscated.TimelineKeyV2;
import com.belnozo.obfuscated.ExecutorWrapper;
import com.belnozo.obfuscated.StateHolder;
import com.belnozo.obfuscated.StateHolder$Updater;
import com.belnozo.obfuscated.MessageUtil;
import com.belnozo.obfuscated.ObservableValue;
import com.belnozo.obfuscated.ViewResult;
import com.belnozo.obfuscated.AudioHelper;
import com.belnozo.obfuscated.EventAction;
import com.belnozo.obfuscated.StateUpdate;
import com.belnozo.obfuscated.ValueEventAction;
import com.belnozo.obfuscated.CoroutineUtils;
import com.belnozo.obfuscated.InitTask;
import com.belnozo.obfuscated.ScopeHolder;
import com.belnozo.obfuscated.ConsentPreferenceListener;
import com.belnozo.obfuscated.ConsentManager2;
import com.belnozo.obfuscated.PreferenceStore;
import com.belnozo.obfuscated.AppStateListener;
import com.belnozo.obfuscated.EventDispatchTaskV2;
import com.belnozo.obfuscated.AudioEventDispatcher;
import com.belnozo.obfuscated.Canvas2;
import com.belnozo.obfuscated.ViewMessage;
import com.belnozo.obfuscated.TaskSchedulers;
import com.belnozo.obfuscated.ContextTask;
import com.belnozo.obfuscated.PreferenceUtils;
import com.belnozo.obfuscated.TaskScheduler;
import com.belnozo.obfuscated.InitGuard;
import com.belnozo.obfuscated.SessionTimeline;
import com.belnozo.obfuscated.CallbackOwner;
import com.belnozo.obfuscated.SessionTimelineV2;
import com.belnozo.obfuscated.Logger;
import com.belnozo.obfuscated.ExpandableViewListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import io.bidmachine.Debugger;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance carries exactly one call, and its fields are final, so it can be built on one
 * thread and handed to another without further setup.
 */
public final class a implements Runnable {
    /**
     * Chooses the branch in run(). The values 0 through 28 each have their own case, and every
     * other value, negatives included, takes the default branch.
     */
    public final int taskKind;
    /**
     * This is the receiver or first operand of the chosen call. Its type is checked only by the
     * casts in run(), so a wrong pairing of kind and target fails with ClassCastException when the
     * task runs, not when it is built.
     */
    public final Object target;
    /**
     * Its meaning depends on the kind: in kind 24 it is the new value, in kind 14 a Runnable run
     * last, and in kind 27 the Context used for startup.
     */
    public final Object argument;

    /**
     * Nothing is validated here, so any combination of kind, target and argument is accepted.
     */
    public a(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next one.
        switch (this.taskKind) {
            case 0:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 1:
                AdmobInterstitialImpl$load$requestListener$1.a((InterstitialAd) this.target, (AdmobInterstitialImpl) this.argument);
                return;
            case 2:
                AdmobRewardedImpl$load$requestListener$1.d((RewardedAd) this.target, (AdmobRewardedImpl) this.argument);
                return;
            case 3:
                ((m3) this.target).r((E) this.argument);
                return;
            // Reports a show failure for the ad unit id passed as the argument, with a fixed
            // message. Kind 5 instead takes both the id and the text from a MolocoAdError.
            case 4:
                ((MolocoUnityShowCallback) this.target).onAdShowFailed((String) this.argument, "Ad cannot be shown as it was not loaded");
                return;
            case 5:
                // The error's toString() becomes the failure text passed to the callback.
                MolocoAdError molocoAdError = (MolocoAdError) this.argument;
                ((MolocoUnityShowCallback) this.target).onAdShowFailed(molocoAdError.getAdUnitId(), molocoAdError.toString());
                return;
            case 6:
                POBCrashAnalytics.a((Context) this.target, (POBCrashAnalytics) this.argument);
                return;
            case 7:
                AbtIntegrationHelper.a((AbtIntegrationHelper) this.target, (ArrayList) this.argument);
                return;
            case 8:
                AbtIntegrationHelper.b((AbtIntegrationHelper) this.target, (ExperimentPayloadProto.ExperimentPayload) this.argument);
                return;
            case 9:
                AdQualityViolationReporter adQualityViolationReporter = (AdQualityViolationReporter) this.target;
                // A fire-and-forget send, so no result or failure comes back to this task.
                adQualityViolationReporter.b.sendDataAndForget(adQualityViolationReporter.d, (String) this.argument);
                return;
            case 10:
                ExpandableView expandableView = (ExpandableView) this.target;
                ViewMessage viewMessage = (ViewMessage) this.argument;
                // The listener is read once into a local, so the null check and the call use the
                // same reference. With no listener set, the message is dropped.
                ExpandableViewListener viewListener = expandableView.listener;
                if (viewListener != null) {
                    viewListener.onMessage(expandableView, viewMessage);
                    return;
                }
                return;
            case 11:
                ExpandableView expandableView2 = (ExpandableView) this.target;
                ViewResult viewResult = (ViewResult) this.argument;
                // The same single-read pattern as kind 10, applied to results instead of messages.
                ExpandableViewListener viewListener2 = expandableView2.listener;
                if (viewListener2 != null) {
                    viewListener2.onResult(expandableView2, viewResult);
                    return;
                }
                return;
            case 12:
                AndroidBridge.invokeSyncSlots((AndroidBridge) this.target, (List) this.argument);
                return;
            case 13:
                CallbackOwner.deliver((CallbackOwner) this.target, (Consumer) this.argument);
                return;
            case 14:
                AppBackgroundAwareHandler backgroundAwareHandler = (AppBackgroundAwareHandler) this.target;
                // The handler is detached first, by clearing d and removing listener e, and only
                // then is the callback run. Anything the callback registers again is therefore not
                // undone by this task.
                backgroundAwareHandler.d = null;
                AppStateListener appStateListener = backgroundAwareHandler.e;
                backgroundAwareHandler.b.deleteListener(appStateListener);
                ((Runnable) this.argument).run();
                return;
            case 15:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.target, (b) this.argument);
                return;
            case 16:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 17:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (n2) this.argument);
                return;
            case 18:
                ApsAdViewImpl.e((ApsAdViewImpl) this.target, (String) this.argument);
                return;
            case 19:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.target, (String) this.argument);
                return;
            case 20:
                // The audio service is stored in a static field shared by every user of
                // AudioHelper. The call on the argument comes afterwards, so it already sees the
                // field set.
                AudioHelper.audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                ((c) this.argument).d();
                return;
            case 21:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 22:
                EventDispatchTaskV2 eventDispatchTaskV2 = (EventDispatchTaskV2) this.target;
                // getClass() makes a null target fail with NullPointerException before the lock is
                // touched. The empty synchronized block below makes this thread wait until any
                // thread holding that SyncLock releases it, and a null argument throws there.
                eventDispatchTaskV2.getClass();
                // Takes the lock once before dispatching, without holding it during the dispatch.
                synchronized (((SyncLock) this.argument)) {
                }
                VideoSurfaceTarget videoSurfaceTarget = eventDispatchTaskV2.target;
                int apiLevel = AndroidVersion.apiLevel;
                SessionTimeline sessionTimeline = videoSurfaceTarget.owner.t;
                sessionTimeline.dispatch(sessionTimeline.timeFor((TimelineKey) sessionTimeline.holder.e), 1013, new EventAction(28));
                return;
            case 23:
                AudioEventDispatcher audioEventDispatcher = (AudioEventDispatcher) this.target;
                audioEventDispatcher.getClass();
                // Takes the lock once before dispatching, without holding it during the dispatch.
                synchronized (((SyncLock) this.argument)) {
                }
                // Mirrors kind 22 but goes through the V2 surface and timeline types and builds
                // its EventAction with a different value.
                VideoSurfaceTargetV2 videoSurfaceTargetV2 = audioEventDispatcher.target;
                int messageApiLevel = MessageUtil.apiLevel;
                SessionTimelineV2 sessionTimelineV2 = videoSurfaceTargetV2.owner.r;
                sessionTimelineV2.dispatch(sessionTimelineV2.timeFor((TimelineKeyV2) sessionTimelineV2.holder.e), 1013, new EventAction(18));
                return;
            case 24:
                ObservableValue observableValue = (ObservableValue) this.target;
                // As in kinds 22 and 23, getClass() forces a NullPointerException on a null
                // target.
                observableValue.getClass();
                Object newValue = this.argument;
                Object oldValue = observableValue.value;
                // The new value is stored before the comparison, so it is kept even when equal,
                // and the listener hears only real changes. Example: old 3, new 3 stores 3 and
                // returns; old 3, new 5 stores 5 and passes 5 to the player.
                observableValue.value = newValue;
                if (!oldValue.equals(newValue)) {
                    PlayerListener playerListener = (PlayerListener) observableValue.listener;
                    playerListener.getClass();
                    ((Integer) oldValue).getClass();
                    // The cast on the line above only checks that the old value is an Integer, and
                    // a non-Integer fails there. Only the new int is passed on.
                    int intValue = ((Integer) newValue).intValue();
                    io.bidmachine.media3.exoplayer.a player = playerListener.player;
                    player.N0();
                    // The same int goes to both D0 calls and to the event below, so all three
                    // receive one value.
                    player.D0(1, 10, Integer.valueOf(intValue));
                    player.D0(2, 10, Integer.valueOf(intValue));
                    player.n.f(21, new ValueEventAction(intValue, 4));
                    return;
                }
                return;
            case 25:
                HashMap viewModels = BannerViewModel.l;
                ((com.smaato.sdk.core.util.fi.Consumer) this.target).accept((BannerView) this.argument);
                return;
            case 26:
                StateHolder$Updater.apply((StateHolder) this.target, (StateUpdate) this.argument);
                return;
            case 27:
                Context context = (Context) this.argument;
                k bidMachineImpl = (k) this.target;
                try {
                    // The startup steps run in a fixed order inside one try block. A throw at any
                    // step skips every later one; for example, a failing consent read leaves the
                    // networks unregistered.
                    Debugger.setup(context);
                    ConsentManager2 consentManager2 = bidMachineImpl.k;
                    consentManager2.getClass();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The change listener is registered before the first reads, so a preference
                    // change made after this point is still observed.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener((ConsentPreferenceListener) consentManager2.preferenceListener);
                    String[] consentKeys = ConsentManager2.CONSENT_KEYS;
                    // Only the first seven entries of CONSENT_KEYS are read. A shorter array
                    // throws, which the outer catch logs.
                    for (int index = 0; index < 7; index++) {
                        consentManager2.readConsentPreference(defaultSharedPreferences, consentKeys[index]);
                    }
                    InitGuard initGuard = bidMachineImpl.n;
                    // compareAndSet lets only the first run through, and later kind-27 runs skip
                    // scheduling. Because the flag is set before scheduling, a task dropped by the
                    // executor is not retried.
                    if (((AtomicBoolean) initGuard.started).compareAndSet(false, true)) {
                        TaskScheduler taskScheduler = TaskSchedulers.getDefault();
                        ContextTask contextTask = new ContextTask(0, context, initGuard);
                        ExecutorWrapper executorWrapper = (ExecutorWrapper) taskScheduler;
                        try {
                            executorWrapper.executor.execute(contextTask);
                        } catch (Throwable ignored) {
                            // A task that cannot be scheduled is dropped silently.
                        }
                    }
                    ConnectionCallback connectionCallback = bidMachineImpl.A;
                    Canvas2 canvas2 = (Canvas2) connectionCallback.canvas;
                    // A null canvas fails here, before anything is posted, and the outer catch
                    // logs it.
                    Objects.requireNonNull(canvas2);
                    connectionCallback.post(new CanvasTask(canvas2, 0));
                    // A value of 0 marks the launch time as not yet known. A stored 0, which is
                    // also the default for a missing key, counts as absent too. Example: on a
                    // first launch getLong returns 0, so the current time is written and kept, and
                    // later launches read back that same stored value.
                    if (bidMachineImpl.z == 0) {
                        SharedPreferences preferences = PreferenceStore.getPreferences(context);
                        long x = PreferenceUtils.getLong(preferences, "first_app_launch_ms", 0);
                        if (x == 0) {
                            x = System.currentTimeMillis();
                            PreferenceUtils.putLong(preferences, "first_app_launch_ms", x);
                        }
                        bidMachineImpl.z = x;
                    }
                    bidMachineImpl.q.initialize(context);
                    // Core networks are registered before the asynchronous network initialization
                    // starts.
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    bidMachineImpl.c();
                    bidMachineImpl.A.start();
                    Logger.debug("BidMachine", "Init Kt");
                    Scope scope = ScopeHolder.scope;
                    // The coroutine launch is the last step, so it starts only when every earlier
                    // step succeeded.
                    CoroutineUtils.launch(scope, null, null, new InitTask(2, null), 3);
                    return;
                } catch (Throwable throwable) {
                    // The failure is logged rather than rethrown, so run() returns normally and
                    // the thread running it carries on.
                    Logger.error(throwable);
                    return;
                }
            case 28:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            default:
                // Any kind outside 0 through 28 lands here, so an unexpected kind with a target of
                // another type fails with ClassCastException.
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
        }
    }
}
