package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.window.SurfaceSyncGroup;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.P1$c;
import com.ironsource.V2$a;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.SomaException;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.belnozo.android.WebAppInterface;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Deferred call whose behaviour is chosen by taskId. target, arg1 and arg2 are cast to fixed types
 * per case. A mismatch surfaces as a ClassCastException only when run executes, and an unlisted
 * taskId falls to the web interface call.
 */
public final class TaskRunnable implements Runnable
{
    public final int taskId;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(Object oTarget, Object oArg1, Object oArg2, int iTaskId)
    {
        taskId = iTaskId;
        target = oTarget;
        arg1 = oArg1;
        arg2 = oArg2;
    }

    public final void run()
    {
        switch(taskId)
        {
        case 0:
        {
            InternalGamAd ad = (InternalGamAd)target;
            Activity activity = (Activity)arg1;
            AdShowCallback callback = (AdShowCallback)arg2;
            try
            {
                // The state is set before presenting, so it has already changed even if present
                // throws.
                ad.state = 4;
                ad.present(activity, callback);
            }
            catch(Throwable throwable)
            {
                // Failures are reported and then sent to the callback's onError. The callback must
                // also implement AdErrorCallback, or the cast fails inside the catch.
                ErrorReporter.report(throwable);
                AdError error = AdError.withCause("Exception showing InternalGAM object", throwable);
                ((AdErrorCallback)callback).onError(error);
            }
            return;
        }
        case 1:
            io.appmetrica.analytics.impl.J0.a((io.appmetrica.analytics.impl.J0)target, (PluginErrorDetails)arg1, (String)arg2);
            return;
        case 2:
            LoadOperationState.b((LoadOperationState)target, (UnityAds.UnityAdsLoadError)arg1, (String)arg2);
            return;
        case 3:
            MaxAdViewImpl.m((MaxAdViewImpl)target, (com.applovin.impl.mediation.ads.a.a_2)arg1, (com.applovin.impl.i)arg2);
            return;
        case 4:
            MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b)target, (com.applovin.impl.c3)arg1, (MaxAd)arg2);
            return;
        case 5:
            MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b)target, (String)arg1, (MaxError)arg2);
            return;
        case 6:
        {
            BidMachinePeriodQueue periodQueue = (BidMachinePeriodQueue)target;
            // The queue is built from arg1 and then copied into the tracker.
            ArrayBackedList queue = ((ListBuilder)arg1).build();
            BidMachineAnalyticsCollector collector = periodQueue.analyticsCollector;
            BidMachinePlayer player = collector.player;
            // fails fast when no player is set
            player.getClass();
            PeriodQueueTracker tracker = collector.queueTracker;
            tracker.queue = FixedList.copyOf(queue);
            // The playing and reading periods change only for a non-empty queue. The playing
            // period is the queue's first entry, and arg2 must then be non-null.
            if(!queue.isEmpty())
            {
                tracker.playingPeriod = (BidMachinePeriodId)queue.get(0);
                BidMachinePeriodId readingPeriod = (BidMachinePeriodId)arg2;
                readingPeriod.getClass();
                tracker.readingPeriod = readingPeriod;
            }
            // The current period is computed only while unset; a value already there is kept.
            if(tracker.currentPlayerPeriod == null)
            {
                tracker.currentPlayerPeriod = PeriodQueueTracker.findCurrentPeriodForBidMachine(player, (FixedList)tracker.queue, (BidMachinePeriodId)tracker.playingPeriod, (BidMachinePeriod)tracker.period);
            }
            // Timelines are refreshed last, after the queue and the periods are in place.
            tracker.updateTimelinesForBidMachine(((io.bidmachine.media3.exoplayer.a)player).n0());
            return;
        }
        case 7:
        {
            Media3PeriodQueue periodQueue = (Media3PeriodQueue)target;
            // Same steps as case 6, using the Media3 types.
            ArrayBackedList queue = ((ListBuilder)arg1).build();
            Media3AnalyticsCollector collector = periodQueue.analyticsCollector;
            Media3Player player = collector.player;
            // fails fast when no player is set
            player.getClass();
            PeriodQueueTracker tracker = collector.queueTracker;
            tracker.queue = FixedList.copyOf(queue);
            if(!queue.isEmpty())
            {
                tracker.playingPeriod = (Media3PeriodId)queue.get(0);
                Media3PeriodId readingPeriod = (Media3PeriodId)arg2;
                readingPeriod.getClass();
                tracker.readingPeriod = readingPeriod;
            }
            if(tracker.currentPlayerPeriod == null)
            {
                tracker.currentPlayerPeriod = PeriodQueueTracker.findCurrentPeriodForMedia3(player, (FixedList)tracker.queue, (Media3PeriodId)tracker.playingPeriod, (Media3Period)tracker.period);
            }
            tracker.updateTimelinesForMedia3(((androidx.media3.exoplayer.a)player).m0());
            return;
        }
        case 8:
        {
            PeriodEventDispatcher dispatcher = (PeriodEventDispatcher)target;
            // Forwards the dispatcher's window index and period id together with the load data.
            int windowIndex = dispatcher.windowIndex;
            PeriodLoadData loadData = (PeriodLoadData)arg2;
            ((PeriodEventListener)arg1).onPeriodEvent(windowIndex, dispatcher.periodId, loadData);
            return;
        }
        case 9:
            MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher)target, (MediaSourceEventListener)arg1, (MediaLoadData)arg2);
            return;
        case 10:
        {
            MraidPresenterImpl presenter = (MraidPresenterImpl)target;
            // The view's screen position is converted to dp before the presenter sees it.
            Rect rect = Views.positionOnScreenOf((View)arg1);
            presenter.b.handleScreenMaxSizeInDpChange(RectUtils.mapToDp((Context)arg2, rect));
            return;
        }
        case 11:
            com.ironsource.O9.b((com.ironsource.fe)target, (InitListener)arg1, (com.ironsource.fe)arg2);
            return;
        case 12:
            com.ironsource.O9.c((InitRequest)target, (Context)arg1, (InitListener)arg2);
            return;
        case 13:
            com.inmobi.media.Ok.b((InMobiUnifiedIdInterface)target, (JSONObject)arg1, (Error)arg2);
            return;
        case 14:
            P1$c.b((com.ironsource.P1)target, (String)arg1, (com.ironsource.P1.d)arg2);
            return;
        case 15:
        {
            SurfaceSyncHelper helper = (SurfaceSyncHelper)target;
            AttachedSurfaceControl rootSurfaceControl = ((SurfaceView)arg1).getRootSurfaceControl();
            // Does nothing when the view has no root surface control.
            if(rootSurfaceControl != null)
            {
                SurfaceSyncGroup group = SurfaceSyncGroups.create();
                helper.syncGroup = group;
                // checkState fails if the group does not accept the surface. The redraw runs after
                // the add and before the transaction is applied on the next draw.
                StateChecks.checkState(group.add(rootSurfaceControl, new ModeRunnable(5)));
                ((RedrawCallback)arg2).run();
                SurfaceControlCompat.applyTransactionOnDraw(rootSurfaceControl, TransactionFactory.newTransaction());
            }
            return;
        }
        case 16:
        {
            RewardedInterstitialAd rewardedInterstitialAd = ((RewardedAdEventListenerNotifications)target).c;
            Throwable throwable = (Throwable)arg2;
            RewardedError rewardedError = null;
            // Maps a SomaException type to a RewardedError. Unmapped types and other throwables
            // become INTERNAL_ERROR.
            if(throwable instanceof SomaException)
                rewardedError = (RewardedError)RewardedAdEventListenerNotifications.e.get(((SomaException)throwable).getType());
            if(rewardedError == null)
                rewardedError = RewardedError.INTERNAL_ERROR;
            ((EventListener)arg1).onAdError(rewardedInterstitialAd, rewardedError);
            return;
        }
        case 17:
            SdkProperties.a((IUnityAdsInitializationListener)target, (UnityAds.UnityAdsInitializationError)arg1, (String)arg2);
            return;
        case 18:
        {
            SmaatoSdkRepository repository = (SmaatoSdkRepository)target;
            // Logs the url, clears the flag to false, and notifies the consumer only when it is
            // non-null.
            repository.f.error(LogDomain.NATIVE, "Could not launch url: " + (String)arg1, new Object[0]);
            repository.j.set(Boolean.FALSE);
            ResultFactory resultFactory = new ResultFactory(14);
            Objects.onNotNull((Consumer)arg2, resultFactory);
            return;
        }
        // The value is stored before the count-down, so a thread released from await sees it.
        case 19:
            ((AtomicReference)target).set(((NullableSupplier)arg1).get());
            ((CountDownLatch)arg2).countDown();
            return;
        // The value is stored before the flag is set, so a reader that sees true also sees the
        // value.
        case 20:
            ((AtomicReference)target).set(((Supplier)arg1).get());
            ((AtomicBoolean)arg2).set(true);
            return;
        case 21:
            TwaLauncher.d((TwaLauncher)target, (TrustedWebActivityIntentBuilder)arg1, (Runnable)arg2);
            return;
        case 22:
            UnityAds.a((IUnityAdsShowListener)target, (String)arg1, (Throwable)arg2);
            return;
        case 23:
            Util.b((ResultFuture)target, (Runnable)arg1, arg2);
            return;
        case 24:
            V2$a.g((com.ironsource.V2)target, (View)arg1, (View)arg2);
            return;
        case 25:
        {
            VastEventTracker tracker = (VastEventTracker)target;
            // Macros in the single tracking url are filled from the player state, then the url is
            // fired without waiting.
            List list = Collections.singletonList(tracker.e.injectMacros(((Tracking)arg1).url, (PlayerState)arg2));
            tracker.f.fireAndForget(list);
            return;
        }
        case 26:
        {
            VideoAdResponseParser parser = (VideoAdResponseParser)target;
            // Parses the stream as UTF-8 and pushes the result onto the given queue.
            QueueingCallback callback = new QueueingCallback((ArrayBlockingQueue)arg2, 13);
            Logger logger = parser.f;
            parser.a.buildVastTree(logger, (ByteArrayInputStream)arg1, "UTF-8", callback);
            return;
        }
        case 27:
            VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher)target, (Format)arg1, (DecoderReuseEvaluation)arg2);
            return;
        case 28:
            VungleWebClient.b((VungleWebClient)target, (WebView)arg1, (String)arg2);
            return;
        default:
            WebAppInterface.handleCall((WebAppInterface)target, (String)arg1, (String)arg2);
            return;
        }
    }

}
