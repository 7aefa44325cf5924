/*
 * Forwards every frame of a ValueAnimator to one of two static callbacks on
 * DTBAdMRAIDBannerController, chosen by an integer kind fixed at construction. The controller, the
 * container and the animateIn flag are captured once and passed unchanged, together with the
 * animator, on each update.
 */
package com.belnozo.obfuscated;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    /**
     * Picks the callback: 0 routes frames to l, and every other value routes them to s.
     */
    public final int kind;
    public final DTBAdMRAIDBannerController controller;
    public final ViewGroup container;
    public final boolean animateIn;
    
    public BannerAnimationListener(final DTBAdMRAIDBannerController controller, final ViewGroup container, final boolean animateIn, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.container = container;
        this.animateIn = animateIn;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Nothing changes between frames, so a given listener reaches the same callback on every
        // update.
        switch (this.kind) {
            default: {
                final DTBAdMRAIDBannerController controller = this.controller;
                final ViewGroup container = this.container;
                final boolean animateIn = this.animateIn;
                DTBAdMRAIDBannerController.s(controller, container, animateIn, valueAnimator);
                return;
            }
            case 0: {
                final DTBAdMRAIDBannerController controller = this.controller;
                final ViewGroup container = this.container;
                final boolean animateIn = this.animateIn;
                DTBAdMRAIDBannerController.l(controller, container, animateIn, valueAnimator);
                return;
            }
        }
    }
}
