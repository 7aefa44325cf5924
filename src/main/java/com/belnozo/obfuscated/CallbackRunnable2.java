/*
 * Stores an action selector, a target and an argument, and in run() casts both objects to the
 * types that branch expects before passing them to a single method. Most branches call the target
 * with the argument. In branches 11, 12, 13 and 18 the roles are swapped: the target is the value
 * and the argument is the owning object. A type mismatch surfaces as a ClassCastException only
 * when run() executes. Any action outside 0 to 20 runs the default branch.
 */
package com.belnozo.obfuscated;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;

import java.util.Map;

import org.bidon.sdk.ads.banner.BannerManager;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$1;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$2;
import org.bidon.sdk.ads.banner.BannerView;
import org.bidon.sdk.ads.banner.render.AdRendererImpl;
import org.bidon.sdk.ads.interstitial.InterstitialImpl;
import org.bidon.sdk.ads.rewarded.RewardedImpl;
import org.bidon.sdk.config.BidonError;

import yads.nu2;
import yads.uz2;
import yads.yo2;
import yads.zh2;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Fixed at construction; selects exactly one branch per run.
     */
    public final int action;
    /**
     * Usually the value passed to the target. In branches 11, 12, 13 and 18 it is instead the
     * object whose type owns the called method.
     */
    public final Object argument;
    public final Object target;

    /**
     * Parameters come in the order (action, target, argument), unlike ActionRunnable, which takes
     * the target first and the selector second.
     */
    public CallbackRunnable2(int i, Object target, Object argument) {
        this.action = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns immediately, so only one call is made per run.
        switch (this.action) {
            case 0:
                ((yads.uk) this.target).b((String) this.argument);
                return;
            case 1:
                yads.up.a((yads.up) this.target, (Bitmap) this.argument);
                return;
            case 2:
                ((uz2) this.target).a((SurfaceTexture) this.argument);
                return;
            case 3:
                com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.target, (String) this.argument);
                return;
            case 4:
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r) this.target, (String) this.argument);
                return;
            case 5:
                com.ironsource.v9.b((com.ironsource.v9) this.target, (IronSourceError) this.argument);
                return;
            case 6:
                com.ironsource.v9.c((com.ironsource.v9) this.target, (com.ironsource.L9) this.argument);
                return;
            case 7:
                ((yads.vm0) this.target).a((yads.ym0) this.argument);
                return;
            case 8:
                com.my.tracker.obfuscated.w2.a((com.my.tracker.obfuscated.w2) this.target, (Runnable) this.argument);
                return;
            case 9:
                com.ironsource.w2.M((com.ironsource.w2) this.target, (com.ironsource.eg) this.argument);
                return;
            case 10:
                com.ironsource.w2.K((com.ironsource.w2) this.target, (Map) this.argument);
                return;
            case 11:
                com.ironsource.x9.c((IronSourceError) this.target, (com.ironsource.x9) this.argument);
                return;
            case 12:
                com.ironsource.x9.b((InterstitialAd) this.target, (com.ironsource.x9) this.argument);
                return;
            case 13:
                com.inmobi.media.xc.a((com.inmobi.media.I2) this.target, (com.inmobi.media.xc) this.argument);
                return;
            case 14:
                ((com.startapp.sdk.internal.xk) this.target).a((String) this.argument);
                return;
            case 15:
                yo2.a((yo2) this.target, (Activity) this.argument);
                return;
            case 16:
                ((zh2) this.target).b((nu2) this.argument);
                return;
            case 17:
                BannerManager$showAd$1$1.b((BannerManager) this.target, (BidonError) this.argument);
                return;
            case 18:
                BannerManager$showAd$1$2.a((BannerView) this.target, (BannerManager) this.argument);
                return;
            case 19:
                AdRendererImpl.d((FrameLayout) this.target, (View) this.argument);
                return;
            case 20:
                InterstitialImpl.b((InterstitialImpl) this.target, (Activity) this.argument);
                return;
            // Handles every action other than 0 to 20, including negative values, so a wrong
            // selector reaches RewardedImpl instead of failing.
            default:
                RewardedImpl.a((RewardedImpl) this.target, (Activity) this.argument);
                return;
        }
    }
}
