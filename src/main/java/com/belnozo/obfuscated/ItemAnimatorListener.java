/*
 * Finishes one item animation for a RecyclerView item animator. The constructor used fixes the
 * mode: 0 when the animator argument comes before the view, 1 when the view comes first. On end,
 * both modes detach the listener, report the holder finished, drop it from their tracking list and
 * then call dispatchFinishedWhenDone.
 */
package com.belnozo.obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {

  public final androidx.recyclerview.widget.D holder;
  public final ViewPropertyAnimator animator;
  public final RecyclerItemAnimator adapter;
  public final View itemView;
  public final int mode;

  /**
   * Mode 0 restores alpha only on end and removes the holder from removeAnimations.
   */
  public ItemAnimatorListener(RecyclerItemAnimator adapter, androidx.recyclerview.widget.D holder, ViewPropertyAnimator animator, View view){
    mode = 0;
    this.adapter = adapter;
    this.holder = holder;
    this.animator = animator;
    itemView = view;
  }

  /**
   * Mode 1 resets alpha on cancel instead and removes the holder from addAnimations.
   */
  public ItemAnimatorListener(RecyclerItemAnimator adapter, androidx.recyclerview.widget.D holder, View view, ViewPropertyAnimator animator){
    mode = 1;
    this.adapter = adapter;
    this.holder = holder;
    itemView = view;
    this.animator = animator;

  }

  @Override
  public void onAnimationCancel(Animator animator) {
    switch (mode){
      case 1:
        itemView.setAlpha(1);
        break;
      default:
        super.onAnimationCancel(animator);
        break;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (mode){
      case 1:
        // Clearing the listener first keeps this object from receiving callbacks from later
        // animations started on the same reused ViewPropertyAnimator.
        this.animator.setListener(null);
        adapter.dispatchAnimationFinished(holder);
        adapter.addAnimations.remove(holder);
        // Runs only after the holder has left its tracking list.
        adapter.dispatchFinishedWhenDone();
        break;
      default:
        this.animator.setListener(null);
        itemView.setAlpha(1);
        adapter.dispatchAnimationFinished(holder);
        adapter.removeAnimations.remove(holder);
        adapter.dispatchFinishedWhenDone();
        break;
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch (mode){
      case 1:
        adapter.getClass();
        break;
      default:
        adapter.getClass();
        break;
    }
  }
}
