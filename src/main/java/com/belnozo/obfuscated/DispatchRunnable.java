/*
 * Defers one of thirty SDK calls, each taking up to three untyped values. Four constructors with
 * distinct parameter lists fill the same three fields. run switches on the operation code, casts
 * the fields to the types that code expects and makes a single static or instance call. Codes 0 to
 * 28 have their own branches, and all other values fall to the default branch. Two constructors
 * take a Context-typed parameter and store it in arg2, the slot that branches 0, 1, 3, 5, 9, 12,
 * 14, 23 and 25 cast to Context.
 */
package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.o8;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.sb$a;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import yads.hi3;
import yads.kg3;
import yads.li3;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; it is the first constructor parameter in one constructor and the
     * last in the other three.
     */
    public final int operation;
    /**
     * The three slots have no fixed meaning: each branch decides which one is the receiver, the
     * Context or the extra value, and a value of the wrong type throws ClassCastException in run.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the second parameter into the arg2 field and the String into the arg1 field. For
     * example, new DispatchRunnable(0, banner, context, "id") yields arg0=banner, arg2=context and
     * arg1="id", which case 0 passes as j7.a("id", banner, context).
     */
    public DispatchRunnable(int operation, Object arg0, Object arg1, String arg2) {
        this.operation = operation;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call; the default branch is last, so it needs no
        // return.
        switch (operation) {
            case 0: {
                NativeBanner banner = (NativeBanner) arg0;
                Context context = (Context) arg2;
                com.my.target.j7.a((String) arg1, banner, context);
                return;
            }
            case 1: {
                NativePromoBanner banner = (NativePromoBanner) arg0;
                Context context = (Context) arg2;
                com.my.target.j7.a((String) arg1, banner, context);
                return;
            }
            case 2: {
                Activity activity = (Activity) arg2;
                com.inmobi.media.ja.a((com.inmobi.media.ja) arg1, (com.inmobi.media.la) arg0, activity);
                return;
            }
            case 3: {
                com.inmobi.media.ci banner = (com.inmobi.media.ci) arg0;
                Context context = (Context) arg2;
                com.inmobi.media.ja.a((com.inmobi.media.ja) arg1, banner, context);
                return;
            }
            // Cases 4, 7, 8, 9, 12, 21 and 23 call an instance method on arg1, so a null arg1
            // throws NullPointerException there; the other branches pass arg1 as an argument to a
            // static call.
            case 4: {
                yads.kj0 result = (yads.kj0) arg0;
                Exception exception = (Exception) arg2;
                ((yads.jj0) arg1).a(result, exception);
                return;
            }
            case 5: {
                BannerListener listener = (BannerListener) arg1;
                View view = (View) arg0;
                com.startapp.sdk.internal.k1.a((Context) arg2, listener, view);
                return;
            }
            case 6: {
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) arg2;
                com.applovin.impl.k7.b((com.applovin.impl.sdk.k) arg0, (String) arg1, ad);
                return;
            }
            case 7: {
                yads.yv0 item = (yads.yv0) arg0;
                yads.ia0 bundle = (yads.ia0) arg2;
                ((kg3) arg1).b(item, bundle);
                return;
            }
            case 8: {
                com.my.target.t item = (com.my.target.t) arg0;
                com.my.target.m callback = (com.my.target.m) arg2;
                ((com.my.target.l) arg1).a(item, callback);
                return;
            }
            case 9: {
                com.my.target.h6 item = (com.my.target.h6) arg0;
                Context context = (Context) arg2;
                ((com.my.target.l) arg1).b(item, context);
                return;
            }
            case 10: {
                Function0 reader = (Function0) arg0;
                Function1 writer = (Function1) arg2;
                com.inmobi.media.l1.a((com.inmobi.media.l1) arg1, reader, writer);
                return;
            }
            case 11: {
                AppLovinPostbackListener listener = (AppLovinPostbackListener) arg2;
                com.applovin.impl.l8.a((com.applovin.impl.l8) arg1, (com.applovin.impl.sdk.network.e) arg0, listener);
                return;
            }
            case 12: {
                Context context = (Context) arg2;
                com.my.target.h0 item = (com.my.target.h0) arg0;
                ((com.my.target.lb) arg1).a(context, item);
                return;
            }
            case 13: {
                List purchases = (List) arg2;
                com.my.tracker.obfuscated.m0.f((com.my.tracker.obfuscated.m0) arg1, (BillingResult) arg0, purchases);
                return;
            }
            case 14: {
                Context context = (Context) arg2;
                com.my.target.m3.c((com.my.target.m3) arg1, (com.my.target.h6) arg0, context);
                return;
            }
            case 15: {
                String message = (String) arg1;
                Throwable throwable = (Throwable) arg2;
                yads.mr1.a((yads.mr1) arg0, message, throwable);
                return;
            }
            // Cases 16 and 18 pass arg2 uncast, so no cast can fail on that slot in these
            // branches.
            case 16: {
                Long value = (Long) arg0;
                Object bundle = arg2;
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) arg1, value, bundle);
                return;
            }
            case 17: {
                String value = (String) arg2;
                com.my.tracker.obfuscated.n0.a((com.my.tracker.obfuscated.n0) arg0, (String) arg1, value);
                return;
            }
            case 18: {
                Function1 reader = (Function1) arg0;
                Object writer = arg2;
                com.ogury.ad.internal.nh.a((com.ogury.ad.internal.nh) arg1, reader, writer);
                return;
            }
            case 19: {
                li3 item = (li3) arg0;
                hi3 callback = (hi3) arg2;
                yads.nm1.a((yads.nm1) arg1, item, callback);
                return;
            }
            case 20: {
                com.applovin.impl.s4 callback = (com.applovin.impl.s4) arg2;
                o8.b((WebView) arg0, (String) arg1, callback);
                return;
            }
            case 21: {
                yads.pl1 item = (yads.pl1) arg0;
                yads.tk1 ad = (yads.tk1) arg2;
                ((yads.ol1) arg1).a(item, ad);
                return;
            }
            case 22: {
                com.applovin.impl.c5.a callback = (com.applovin.impl.c5.a) arg2;
                com.applovin.impl.p5.e((com.applovin.impl.p5) arg1, (com.applovin.impl.d5) arg0, callback);
                return;
            }
            case 23: {
                Context context = (Context) arg2;
                AppMetricaConfig config = (AppMetricaConfig) arg0;
                ((io.appmetrica.analytics.impl.s1) arg1).b(context, config);
                return;
            }
            case 24: {
                com.applovin.impl.s4.b callback = (com.applovin.impl.s4.b) arg2;
                com.applovin.impl.s4.e((com.applovin.impl.s4) arg1, (Executor) arg0, callback);
                return;
            }
            case 25: {
                LevelPlayInitListener listener = (LevelPlayInitListener) arg0;
                com.ironsource.sb.d((Context) arg2, (LevelPlayInitRequest) arg1, listener);
                return;
            }
            case 26: {
                com.ironsource.fe config = (com.ironsource.fe) arg2;
                com.ironsource.sb.f((com.ironsource.fe) arg1, (LevelPlayInitListener) arg0, config);
                return;
            }
            case 27: {
                com.ironsource.fe config = (com.ironsource.fe) arg2;
                sb$a.b((LevelPlayInitListener) arg1, (com.ironsource.i5) arg0, config);
                return;
            }
            case 28: {
                MaxAd ad = (MaxAd) arg2;
                com.applovin.impl.t2.E((MaxAdReviewListener) arg0, (String) arg1, ad);
                return;
            }
            // Any code other than 0 to 28 lands here and expects an ImageView in arg0, a
            // com.inmobi.media.wj in arg1 and a kotlin Pair in arg2.
            default: {
                ImageView imageView = (ImageView) arg0;
                Pair metrics = (Pair) arg2;
                com.inmobi.media.tj.a((com.inmobi.media.wj) arg1, imageView, metrics);
            }
        }
    }

    /**
     * Context-first form. For example, (context, x, y, 3) stores arg2=context, arg1=x and arg0=y,
     * and case 3 then calls com.inmobi.media.ja.a(x, y, context).
     */
    public DispatchRunnable(Context context, Object arg1, Object arg0, int operation) {
        this.operation = operation;
        this.arg2 = context;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Fills the same slots as the Context-first form with the first two parameters swapped; the
     * distinct parameter types let overload resolution pick the constructor.
     */
    public DispatchRunnable(Object arg1, Context context, Object arg0, int operation) {
        this.operation = operation;
        this.arg1 = arg1;
        this.arg2 = context;
        this.arg0 = arg0;
    }

    /**
     * Fully untyped form; the first two parameters map to arg1 and arg0 in that order, and the
     * third to arg2.
     */
    public DispatchRunnable(Object arg1, Object arg0, Object arg2, int operation) {
        this.operation = operation;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }
}
