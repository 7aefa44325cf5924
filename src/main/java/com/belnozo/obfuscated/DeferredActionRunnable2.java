/*
 * Defers one of thirty call shapes until run. The constructor stores an operation code and two
 * untyped objects. run switches on the code, casts both objects to the types that code expects and
 * passes them to a single static or instance method. Codes 0 to 28 each have their own branch, and
 * every other value, negative ones included, falls to the default branch. The fields are final, so
 * what a runnable will do is fixed when it is built and does not depend on when, or on which
 * thread, run is called.
 */
package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.installreferrer.api.ReferrerDetails;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.re$b;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.HashMap;

import yads.pi2;
import yads.qi2;
import yads.ri2;
import yads.th3;
import yads.tt2;
import yads.yo2;

public final class DeferredActionRunnable2 implements Runnable {
    /**
     * Passed after targetObj in every branch; its required type depends on operationType, and a
     * mismatch throws ClassCastException inside run.
     */
    public final Object actionArg;
    /**
     * Receiver of the call in cases 5, 6, 7, 11 and 28, where a null value throws
     * NullPointerException; in every other branch it is the first argument of a static call.
     */
    public final Object targetObj;
    /**
     * Selects the branch in run; values outside 0 to 28 are not rejected but handled as the
     * default case.
     */
    public final int operationType;

    /**
     * Stores the three values unchanged and checks nothing, so a wrong code or argument type only
     * shows up as a ClassCastException when run executes.
     */
    public DeferredActionRunnable2(int operationType, Object targetObj, Object actionArg) {
        this.operationType = operationType;
        this.targetObj = targetObj;
        this.actionArg = actionArg;
    }

    @Override
    public final void run() {
        // Each branch ends with break, so exactly one call happens per run.
        switch (operationType) {
            case 0: {
                io.appmetrica.analytics.idsync.impl.y owner = (io.appmetrica.analytics.idsync.impl.y) targetObj;
                io.appmetrica.analytics.idsync.impl.p holder = (io.appmetrica.analytics.idsync.impl.p) actionArg;
                io.appmetrica.analytics.idsync.impl.p.a(owner, holder);
                break;
            }
            case 1: {
                com.my.tracker.obfuscated.p0 handler = (com.my.tracker.obfuscated.p0) targetObj;
                ReferrerDetails referrerDetails = (ReferrerDetails) actionArg;
                com.my.tracker.obfuscated.p0.a(handler, referrerDetails);
                break;
            }
            case 2: {
                com.ogury.ad.internal.p9 controller = (com.ogury.ad.internal.p9) targetObj;
                com.ogury.ad.internal.pe params = (com.ogury.ad.internal.pe) actionArg;
                com.ogury.ad.internal.p9.a(controller, params);
                break;
            }
            // Cases 3 and 4 both call pi2.a, but one passes the pi2 object first and the other
            // second. The compiler picks a different overload from the static types of the casts,
            // so swapping the objects at construction makes the casts fail rather than reach the
            // other method.
            case 3: {
                pi2 provider = (pi2) targetObj;
                yads.i5 signal = (yads.i5) actionArg;
                pi2.a(provider, signal);
                break;
            }
            case 4: {
                yads.l7 signal = (yads.l7) targetObj;
                pi2 provider = (pi2) actionArg;
                pi2.a(signal, provider);
                break;
            }
            // Cases 5 and 11 both hand a Context to an instance method named a, on different
            // receiver types.
            case 5: {
                com.my.target.q5 loader = (com.my.target.q5) targetObj;
                Context context = (Context) actionArg;
                loader.a(context);
                break;
            }
            case 6: {
                com.my.target.q6.d handler = (com.my.target.q6.d) targetObj;
                String url = (String) actionArg;
                handler.a(url);
                break;
            }
            case 7: {
                yads.qc0 loader = (yads.qc0) targetObj;
                yads.yv0 packageInfo = (yads.yv0) actionArg;
                loader.b(packageInfo);
                break;
            }
            // Cases 8 and 9, like 3 and 4, reach two qi2.a overloads chosen by argument order and
            // cast types.
            case 8: {
                yads.k4 signal = (yads.k4) targetObj;
                qi2 provider = (qi2) actionArg;
                qi2.a(signal, provider);
                break;
            }
            case 9: {
                qi2 provider = (qi2) targetObj;
                yo2 signal = (yo2) actionArg;
                qi2.a(provider, signal);
                break;
            }
            case 10: {
                yads.qy1 adapter = (yads.qy1) targetObj;
                View view = (View) actionArg;
                yads.qy1.a(adapter, view);
                break;
            }
            case 11: {
                com.my.target.r2 loader = (com.my.target.r2) targetObj;
                Context context = (Context) actionArg;
                loader.a(context);
                break;
            }
            // Here the Context comes first and the config second, the reverse of cases 5 and 11.
            case 12: {
                Context context = (Context) targetObj;
                com.ironsource.de config = (com.ironsource.de) actionArg;
                re$b.d(context, config);
                break;
            }
            // Cases 13 to 15 reach three ri2.a overloads: two take the ri2 object first with
            // different second types, and one takes it second.
            case 13: {
                ri2 provider = (ri2) targetObj;
                tt2 signal = (tt2) actionArg;
                ri2.a(provider, signal);
                break;
            }
            case 14: {
                ri2 provider = (ri2) targetObj;
                yads.i5 signal = (yads.i5) actionArg;
                ri2.a(provider, signal);
                break;
            }
            case 15: {
                yads.l7 signal = (yads.l7) targetObj;
                ri2 provider = (ri2) actionArg;
                ri2.a(signal, provider);
                break;
            }
            case 16: {
                com.applovin.impl.s4 loader = (com.applovin.impl.s4) targetObj;
                com.applovin.impl.s4.b trigger = (com.applovin.impl.s4.b) actionArg;
                com.applovin.impl.s4.d(loader, trigger);
                break;
            }
            case 17: {
                LevelPlayInitListener listener = (LevelPlayInitListener) targetObj;
                com.ironsource.Xa signal = (com.ironsource.Xa) actionArg;
                com.ironsource.sb.e(listener, signal);
                break;
            }
            case 18: {
                com.ironsource.je controller = (com.ironsource.je) targetObj;
                IronSourceError error = (IronSourceError) actionArg;
                com.ironsource.se.f(controller, error);
                break;
            }
            // Cases 19 to 24 each call a differently named static method on com.applovin.impl.t2,
            // with a listener first and an ad, error or string second.
            case 19: {
                AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) targetObj;
                AppLovinAd ad = (AppLovinAd) actionArg;
                com.applovin.impl.t2.w(listener, ad);
                break;
            }
            case 20: {
                AppLovinPostbackListener listener = (AppLovinPostbackListener) targetObj;
                String url = (String) actionArg;
                com.applovin.impl.t2.A(listener, url);
                break;
            }
            case 21: {
                AppLovinNativeAdLoadListener listener = (AppLovinNativeAdLoadListener) targetObj;
                AppLovinError error = (AppLovinError) actionArg;
                com.applovin.impl.t2.c(listener, error);
                break;
            }
            case 22: {
                AppLovinNativeAdEventListener listener = (AppLovinNativeAdEventListener) targetObj;
                AppLovinNativeAd ad = (AppLovinNativeAd) actionArg;
                com.applovin.impl.t2.i(listener, ad);
                break;
            }
            case 23: {
                AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) targetObj;
                String adIdentifier = (String) actionArg;
                com.applovin.impl.t2.K(listener, adIdentifier);
                break;
            }
            case 24: {
                AppLovinAdClickListener listener = (AppLovinAdClickListener) targetObj;
                AppLovinAd ad = (AppLovinAd) actionArg;
                com.applovin.impl.t2.D(listener, ad);
                break;
            }
            case 25: {
                com.ironsource.t9 executor = (com.ironsource.t9) targetObj;
                IronSourceError error = (IronSourceError) actionArg;
                com.ironsource.t9.g(executor, error);
                break;
            }
            case 26: {
                ViewGroup viewGroup = (ViewGroup) targetObj;
                View view = (View) actionArg;
                th3.a(viewGroup, view);
                break;
            }
            case 27: {
                com.applovin.impl.u0 loader = (com.applovin.impl.u0) targetObj;
                Activity activity = (Activity) actionArg;
                com.applovin.impl.u0.g(loader, activity);
                break;
            }
            case 28: {
                com.my.target.u1 executor = (com.my.target.u1) targetObj;
                HashMap params = (HashMap) actionArg;
                executor.a(params);
                break;
            }
            // Reached by any code other than 0 to 28; unless the objects are a yads.ub1 and an
            // Activity, the casts throw ClassCastException.
            default: {
                yads.ub1 executor = (yads.ub1) targetObj;
                Activity activity = (Activity) actionArg;
                yads.ub1.a(executor, activity);
                break;
            }
        }
    }
}
