/*
 * Serves three roles, chosen by type at construction. With type 2, set by the no-argument
 * constructor, it fans every page callback out to a list of PageChangeCallback that it owns. With
 * types 0 and 1 it wraps a ViewPager2 and reacts to selection and scroll-state changes on it. Any
 * event a role does not handle goes to the superclass. One Object field holds either the list or
 * the pager, so the type must match what was stored there.
 */
package com.belnozo.obfuscated;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends PageChangeCallback {
   public final Object callbacks;
   public final int type;

   @Override
   public void onPageScrollStateChanged(int state) {
      switch (type) {
         case 0:
            if (state == 0) {
               ((ViewPager2) callbacks).h();
            }
            return;
         case 2:
            try {
               // A ConcurrentModificationException from adding or removing a callback mid-loop is
               // rethrown as IllegalStateException, so listeners must not change the list during a
               // dispatch.
               for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) callbacks) {
                  callback.onPageScrollStateChanged(state);
               }
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
            return;
         default:
            super.onPageScrollStateChanged(state);
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      switch (type) {
         case 2:
            try {
               for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) callbacks) {
                  callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
               }
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
            return;
         default:
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
   }

   @Override
   public final void onPageSelected(int position) {
      switch (type) {
         case 0:
            ViewPager2 viewPager = (ViewPager2) callbacks;
            // Stores the new position and calls viewPager.u.n() only when the position actually
            // changed, so reselecting the current page does nothing.
            if (viewPager.e != position) {
               viewPager.e = position;
               viewPager.u.n();
            }
            return;
         case 1:
            ViewPager2 viewPager2 = (ViewPager2) callbacks;
            viewPager2.clearFocus();
            // If the pager still holds focus after clearFocus, focus is requested on k with
            // direction 2.
            if (viewPager2.hasFocus()) {
               viewPager2.k.requestFocus(2);
            }
            return;
         default:
            try {
               for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) callbacks) {
                  callback.onPageSelected(position);
               }
               return;
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
      }
   }

   public PageChangeDispatcher() {
      super();
      type = 2;
      callbacks = new ArrayList(3);
   }

	public PageChangeDispatcher(ViewPager2 outerClass, int type) {
		super();
		this.type = type;
		this.callbacks = outerClass;
	}
}
