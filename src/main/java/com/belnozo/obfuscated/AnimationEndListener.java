/*
 * Animator listener that moves its owning holder through numbered states: state 3 when an
 * animation starts, then state 1 or 2 when it ends, depending on kind. On end it also hands any
 * pending action to the host's post queue, so the action runs after the animation has finished.
 */
package com.belnozo.obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Chooses the end state. A value of 0 ends in state 1, and every other value ends in state 2.
     */
    public final int kind;
    public final ViewHost host;
    public final AnimatedViewHolder owner;

    public AnimationEndListener(AnimatedViewHolder animatedViewHolder, ViewHost viewHost, int i2) {
        this.kind = i2;
        this.owner = animatedViewHolder;
        this.host = viewHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i2 = this.kind;
        if (i2 == 0) {
            AnimatedViewHolder animatedViewHolder = this.owner;
            animatedViewHolder.setState(1);
            // The flag is cleared only after posting, so one end event posts the pending action at
            // most once. A later end event that finds the flag false posts nothing.
            if (animatedViewHolder.hasPendingAction) {
                this.host.post(animatedViewHolder.pendingAction);
                animatedViewHolder.hasPendingAction = false;
            }
        } else if (i2 != 1) {
            AnimatedViewHolder animatedViewHolder2 = this.owner;
            animatedViewHolder2.setState(2);
            if (animatedViewHolder2.hasPendingAction) {
                this.host.post(animatedViewHolder2.pendingAction);
                animatedViewHolder2.hasPendingAction = false;
            }
        } else {
            AnimatedViewHolder animatedViewHolder3 = this.owner;
            animatedViewHolder3.setState(2);
            if (animatedViewHolder3.hasPendingAction) {
                this.host.post(animatedViewHolder3.pendingAction);
                animatedViewHolder3.hasPendingAction = false;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Every kind sets state 3 here, so kind only matters when the animation ends.
        switch (this.kind) {
            case 0:
                this.owner.setState(3);
                return;
            case 1:
                this.owner.setState(3);
                return;
            default:
                this.owner.setState(3);
                return;
        }
    }
}
