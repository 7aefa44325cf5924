/*
 * Adapter that implements many single-method callback interfaces from several SDKs, so one class
 * can be handed to each of them. The int type fixed at construction selects the behavior in apply,
 * fromBundle, get, a() and test. The other methods ignore it and either delegate to static helpers
 * or build fixed extractor arrays. The only field is the final type, so an instance holds no state
 * that changes between calls.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import yads.a63;
import yads.c43;
import yads.e43;

public final class ActionExecutor implements TwaLauncher.FallbackStrategy, Predicate, MessageSupplier, Function, BiFunction, 
        Bundleable.Creator, ExtractorFactory, ExtractorFactoryV2, com.mbridge.msdk.tracker.f,
        com.mbridge.msdk.config.component.info.provider.listener.a, yads.nq, ExtractorFactoryV3, EventAction, yads.zc0 {
    /**
     * Behavior selector read by the switch statements below; a value that no case matches falls
     * into that switch's default branch.
     */
    public final int type;

    public ActionExecutor(int i8) {
        this.type = i8;
    }

    /**
     * The ConfigLoader argument is not stored and only the selector is kept, so this acts like the
     * one-argument constructor.
     */
    public ActionExecutor(ConfigLoader configLoader, int i8) {
        this.type = i8;
    }

    @Override // com.mbridge.msdk.config.component.info.provider.listener.a
    public final void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.b(map);
    }

    @Override // com.smaato.sdk.core.util.fi.Function
    public final Object apply(Object obj) {
        // Type 6 expects a VastBeacon and returns its uri. Types 17 to 20 and 22 each call a
        // different static method of b on an h5, and any other type, such as 21, reaches b.u. If
        // the argument's class does not match the type, the cast throws ClassCastException.
        switch (this.type) {
            case 6:
                return ((VastBeacon) obj).uri;
            case 17:
                return com.applovin.impl.sdk.ad.b.J((com.applovin.impl.h5) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b.t((com.applovin.impl.h5) obj);
            case 19:
                return com.applovin.impl.sdk.ad.b.z((com.applovin.impl.h5) obj);
            case 20:
                return com.applovin.impl.sdk.ad.b.N((com.applovin.impl.h5) obj);
            case 22:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.h5) obj);
            default:
                return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.h5) obj);
        }
    }

    @Override
    public final StreamExtractorV2[] createExtractors_3() {
        // Each call returns a new one-element array, so a caller may keep or modify it.
        return new StreamExtractorV2[]{new ArrayExtractorV2()};
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ArrayExtractor()};
    }

    @Override // yads.nq
    public final yads.oq fromBundle(Bundle bundle) {
        // Types 15, 16, 26, 27 and 28 each pick their own static a(Bundle); every other type,
        // including 24 and 25, falls back to e43.a.
        switch (this.type) {
            case 15:
                return yads.a20.a(bundle);
            case 16:
                return a63.a(bundle);
            case 26:
                return c43.a(bundle);
            case 27:
                return yads.c6.a(bundle);
            case 28:
                return yads.d6.a(bundle);
            default:
                return e43.a(bundle);
        }
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Works as an accumulator: the Verification's script resources are fed into the given map
        // through SwitchingConsumer mode 24, and the same map instance is returned rather than a
        // copy.
        Verification verification = (Verification) obj;
        HashMap hashMap = (HashMap) obj2;
        Iterables.forEach(verification.javaScriptResources, new SwitchingConsumer(24, hashMap, verification));
        return hashMap;
    }

    @Override // com.google.androidbrowserhelper.trusted.TwaLauncher.FallbackStrategy
    public final void launch(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String str, Runnable runnable) {
        TwaLauncher.e(context, trustedWebActivityIntentBuilder, str, runnable);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle_2(Bundle bundle) {
        // The switch has only a default branch, so every type yields VideoSize.a(bundle).
        switch (this.type) {
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.mbridge.msdk.tracker.f
    public final boolean a(com.mbridge.msdk.tracker.e eVar) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(eVar);
    }

    @Override // MessageSupplier
    public final Object get() {
        // Type 4 returns a fixed diagnostic message; any other type returns the current calendar
        // year.
        int i8 = this.type;
        if (i8 == 4) {
            Handler mainHandler = MainThreadHandlers.handler;
            return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
        }

        // Fall back to fixed locale/time zone if the default calendar can't be created
        Calendar b10;
        try {
            b10 = Calendar.getInstance();
        } catch (Throwable th2) {
            try {
                b10 = Calendar.getInstance(Locale.US);
            } catch (Throwable th3) {
                // This last attempt is not guarded, so a failure here propagates to the caller.
                b10 = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
            }
        }
        
        // Field 1 is Calendar.YEAR, boxed to Integer to fit the Object return type.
        return Integer.valueOf(b10.get(1));
    }

    @Override // yads.zc0
    public Constructor a() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Type 24 uses bd0.b() and every other type uses bd0.c(); the reflective exceptions they
        // can throw propagate unchanged.
        switch (this.type) {
            case 24:
                return yads.bd0.b();
            default:
                return yads.bd0.c();
        }
    }

    /**
     * Runs the collapse step. OnCollapse is first dispatched to the player's controller on the
     * calling thread, and only after that are UI-thread tasks posted in this order: pending
     * listeners with code 6, completed listeners with code 7, error observers with code 2, and
     * finally the player itself if it is an AdPhaseListener.
     */
    @Override
    public final void execute(Object obj) {
        AdPhaseContext adPhaseContext = (AdPhaseContext) obj;
        Logger4.log(adPhaseContext.tag, "AdPhase - onCollapsed", new Object[0]);
        adPhaseContext.getPlayer().controller.dispatch(AdPhaseEvent.OnCollapse);
        Iterator it = adPhaseContext.pendingEvents.iterator();
        while (it.hasNext()) {
            Class<AdPhaseListener> cls = AdPhaseListener.class;
            AdPhaseListener listener = (AdPhaseListener) it.next();
            if (cls.isInstance(listener)) {
                UiThreadExecutor.post(new ListenerTask(listener, 6));
            }
        }
        Iterator it2 = adPhaseContext.completedEvents.iterator();
        while (it2.hasNext()) {
            Class<AdPhaseListener> cls2 = AdPhaseListener.class;
            AdPhaseListener listener2 = (AdPhaseListener) it2.next();
            if (cls2.isInstance(listener2)) {
                UiThreadExecutor.post(new ListenerTask(listener2, 7));
            }
        }
        Iterator it3 = adPhaseContext.errorEvents.iterator();
        while (it3.hasNext()) {
            Class<AdPhaseObserver> cls3 = AdPhaseObserver.class;
            AdPhaseObserver observer = (AdPhaseObserver) it3.next();
            if (cls3.isInstance(observer)) {
                UiThreadExecutor.post(new ObserverTask(observer, 2));
            }
        }
        Class<AdPhaseListener> cls4 = AdPhaseListener.class;
        AdPlayer player = adPhaseContext.getPlayer();
        if (cls4.isInstance(player)) {
            UiThreadExecutor.post(new PlayerTask(player, 2));
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        AdMarkup adMarkup = (AdMarkup) obj;
        // Type 1 accepts every markup, though the cast above still runs first. Other types keep a
        // markup only if its expiry is strictly after now: an expiry equal to currentTimeMillis
        // gives 0 > 0, which is false, so that markup is filtered out.
        switch (this.type) {
            case 1:
                return true;
            default:
                long timestamp = adMarkup.expiresAt().getTimestamp();
                return timestamp - System.currentTimeMillis() > 0;
        }
    }
}
