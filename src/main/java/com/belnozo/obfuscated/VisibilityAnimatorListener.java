/*
 * Reusable animator listener whose kind code, fixed at construction, decides which views of the
 * shared AnimatedViewHolder change at animation start and end. Kind 1 shows the primary, secondary
 * and tertiary views and fades the fade view in at start; kind 0 fades it out at start and hides
 * those three views at end. Kinds 2 and 3 set the holder's visibility state to 4 at start and 0 at
 * end. Kind 4 slides the side view in and hides the overlay, and kind 5 shows the overlay and
 * hides the side view.
 */
package com.belnozo.obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatedViewHolder owner;

    public VisibilityAnimatorListener(AnimatedViewHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Visibility 4 is View.INVISIBLE, so hidden views keep their layout space; each view is
        // optional and is skipped when null.
        switch (this.kind) {
            case 0:
                AnimatedViewHolder animatedViewHolder = this.owner;
                View view = animatedViewHolder.primaryView;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = animatedViewHolder.secondaryView;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = animatedViewHolder.tertiaryView;
                if (view3 != null) {
                    view3.setVisibility(4);
                    return;
                }
                return;
            case 1:
            // Kind 1 has no end action and falls to the adapter's default, as does any kind above
            // 5.
            default:
                super.onAnimationEnd(animation);
                return;
            case 2:
                // Kinds 2 and 3 behave the same: they restore state 0 at end after start set 4.
                this.owner.setVisibilityState(0);
                return;
            case 3:
                this.owner.setVisibilityState(0);
                return;
            case 4:
                View view4 = this.owner.overlayView;
                if (view4 != null) {
                    view4.setVisibility(4);
                    return;
                }
                return;
            case 5:
                View view5 = this.owner.sideView;
                if (view5 != null) {
                    view5.setVisibility(4);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        AnimatedViewHolder animatedViewHolder = this.owner;
        switch (this.kind) {
            case 0:
                View fadeView = animatedViewHolder.fadeView;
                // The fade-out runs only for a FadingView and not in persistent mode; a running
                // fade is cancelled first so the new one starts from the current progress, so
                // progress 0.6 animates to 0 over 250 ms.
                if ((fadeView instanceof FadingView) && !animatedViewHolder.persistentMode) {
                    FadingView fadingView = (FadingView) fadeView;
                    ValueAnimator valueAnimator = fadingView.animator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(fadingView.progress, 0.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;
            case 1:
                View view = animatedViewHolder.primaryView;
                if (view != null) {
                    // 0 is View.VISIBLE; the tertiary view stays invisible unless persistent mode
                    // is on.
                    view.setVisibility(0);
                }
                View view2 = animatedViewHolder.secondaryView;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = animatedViewHolder.tertiaryView;
                if (view3 != null) {
                    view3.setVisibility(animatedViewHolder.persistentMode ? 0 : 4);
                }
                View fadeView2 = animatedViewHolder.fadeView;
                if ((fadeView2 instanceof FadingView) && !animatedViewHolder.persistentMode) {
                    FadingView fadingView2 = (FadingView) fadeView2;
                    ValueAnimator valueAnimator2 = fadingView2.animator;
                    if (valueAnimator2.isStarted()) {
                        valueAnimator2.cancel();
                    }
                    // Clearing fadingOut marks this run as a fade-in before the animator restarts
                    // toward 1.
                    fadingView2.fadingOut = false;
                    valueAnimator2.setFloatValues(fadingView2.progress, 1.0f);
                    valueAnimator2.setDuration(250L);
                    valueAnimator2.start();
                }
                return;
            case 2:
                animatedViewHolder.setVisibilityState(4);
                return;
            case 3:
                animatedViewHolder.setVisibilityState(4);
                return;
            case 4:
                View sideView = animatedViewHolder.sideView;
                if (sideView != null) {
                    sideView.setVisibility(0);
                    View sideView2 = animatedViewHolder.sideView;
                    // Translating by its own width moves the view one full width to the right, and
                    // scrollTo shifts its content by the same amount; a view not yet laid out has
                    // width 0, so neither call moves anything.
                    sideView2.setTranslationX(sideView2.getWidth());
                    View sideView3 = animatedViewHolder.sideView;
                    sideView3.scrollTo(sideView3.getWidth(), 0);
                }
                return;
            default:
                // The default branch covers kind 5 and any higher kind, and only makes the overlay
                // view visible.
                View overlayView = animatedViewHolder.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(0);
                }
                return;
        }
    }
}
