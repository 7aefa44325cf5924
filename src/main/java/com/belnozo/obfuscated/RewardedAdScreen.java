/*
 * Sets up a rewarded ad screen inside a HyBidRewardedActivity and registers itself as the single
 * active listener in the ScreenRegistry singleton, holding the registry's lock while it writes.
 * When the activity is destroyed, it clears that slot under the same lock. The playback and reward
 * callbacks have empty bodies here.
 */
package com.belnozo.obfuscated;

import java.util.ArrayList;

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;

public final class RewardedAdScreen extends RewardedAdScreenBase implements RegistryListener {
   public boolean rewardGranted;
   public boolean closed;
   public Boolean adLoaded;
   public Boolean adShown;
   public final ArrayList listeners;
   public Boolean isPaused;
   public Boolean isMuted;
   public Boolean isStarted;
   public Boolean isCompleted;
   public Boolean isClicked;
   public Boolean isFailed;
   public Boolean isSkipped;
   public final Boolean isDestroyed;
   public Boolean isFinished;
   public Boolean isReady;

   public RewardedAdScreen(HyBidRewardedActivity activity, String zoneId, String adContent, int reportingContext, long bidExpiration, HyBidRewardedActivity host) {
      super(activity, zoneId, adContent, reportingContext, bidExpiration, host);
      // All of the Boolean state flags start false, and nothing in this class changes them
      // afterwards.
      this.adLoaded = Boolean.valueOf(false);
      this.adShown = Boolean.valueOf(false);
      this.rewardGranted = false;
      this.listeners = new ArrayList();
      this.closed = false;
      this.isPaused = Boolean.valueOf(false);
      this.isMuted = Boolean.valueOf(false);
      this.isStarted = Boolean.valueOf(false);
      this.isCompleted = Boolean.valueOf(false);
      this.isClicked = Boolean.valueOf(false);
      this.isFailed = Boolean.valueOf(false);
      this.isSkipped = Boolean.valueOf(false);
      this.isDestroyed = Boolean.valueOf(false);
      this.isFinished = Boolean.valueOf(false);
      this.isReady = Boolean.valueOf(false);
      // The constructors of these two objects receive this screen, but the references are not
      // kept.
      new SwitchableCallback(this, 1);
      new SwitchableFactory(this, 8);
      // Runs before setContentView and before registration, so the registry can reach this screen
      // only after this setup is done.
      this.initButtonsAndRewardTracking();
      host.setContentView(host.b);
      ScreenRegistry registry;
      // Registration replaces any listener that was active before, without notifying it.
      synchronized(registry = ScreenRegistry.getInstance()) {
         registry.activeListener = this;
      }
   }

   @Override
   public final void onStartPlayback() {
   }

   @Override
   public final void onStopPlayback() {
   }

   @Override
   public final void onDestroyActivity() {
      ScreenRegistry registry;
      // The slot is set to null only while this screen is still the one registered.
      synchronized(registry = ScreenRegistry.getInstance()) {
         if (registry.activeListener == this) {
            registry.activeListener = null;
         }
      }
   }

   @Override
   public final void onRewardEarned() {
   }

   @Override
   public final void onBackPressed() {
      throw null;
   }
}
