/*
 * Packs a deferred call into a Runnable: a selector, a target, one argument and a long timestamp
 * are captured when the task is built. When run() executes later, it casts the target and the
 * argument to the types its selector expects and forwards them with the timestamp. Two
 * constructors fix the selector at 9 and 3, and the general one takes it as a parameter. The
 * caller must therefore supply a target and an argument that match the casts for that selector, or
 * run() throws ClassCastException.
 */
package com.belnozo.obfuscated;

import android.view.Surface;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.unity3d.mediation.LevelPlayAdError;

import yads.kg3;

public final class EventDispatchTask implements Runnable {
   /**
    * Values 0 to 8 have their own case; 9 and any other value reach the default branch.
    */
   public final int kind;
   public final Object target;
   public final Object argument;
   public final long timestamp;

   /**
    * The timestamp comes first here, unlike in the other two constructors.
    */
   public EventDispatchTask(long timestamp, yads.ct1 target, yads.dt1 event) {
      this.kind = 9;
      this.timestamp = timestamp;
      this.target = target;
      this.argument = event;
   }

   public EventDispatchTask(Object target, Object argument, long timestampMs, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.timestamp = timestampMs;
   }

   public EventDispatchTask(com.ironsource.Za ad, long timestampMs, LevelPlayAdError error) {
      this.kind = 3;
      this.target = ad;
      this.timestamp = timestampMs;
      this.argument = error;
   }

   @Override
   public final void run() {
      long timestamp = this.timestamp;
      Object argument = this.argument;
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            EventDispatchTaskV2 holder = (EventDispatchTaskV2) target;
            holder.getClass();
            int sdkInt = AndroidVersion.sdkInt;
            io.bidmachine.media3.exoplayer.a player = holder.owner.player;
            SessionTimeline timeline = player.t;
            TimelineEvent eventTime = timeline.currentEventTime();
            // Sends event 26 with an EventInvocation that carries the argument and the timestamp.
            // It then calls player.n.f with code 26 only when the argument is the same object as
            // player.R, compared by reference.
            timeline.sendEvent(eventTime, 26, new EventInvocation(eventTime, argument, timestamp, 1));
            if (player.R == argument) {
               ListenerInvocation invocation = new ListenerInvocation(6);
               player.n.f(26, invocation);
            }
            return;
         }
         case 1:
            VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) target, argument, timestamp);
            return;
         case 2: {
            PlayerListenerHolder holder = (PlayerListenerHolder) target;
            holder.getClass();
            int sdkInt = MessageUtil.sdkInt;
            androidx.media3.exoplayer.a player = holder.owner.player;
            SessionTimelineV2 timeline = player.r;
            TimelineEventV2 eventTime = timeline.currentEventTime();
            // Same flow as case 0, run against the other player type, with EventInvocation
            // selector 2 and ListenerInvocation 7.
            timeline.sendEvent(eventTime, 26, new EventInvocation(eventTime, argument, timestamp, 2));
            if (player.L == argument) {
               ListenerInvocation invocation = new ListenerInvocation(7);
               player.m.g(26, invocation);
            }
            return;
         }
         case 3:
            com.ironsource.Za.g((com.ironsource.Za) target, timestamp, (LevelPlayAdError) argument);
            return;
         case 4:
            com.my.tracker.obfuscated.e0.I((com.my.tracker.obfuscated.e0) target, (MiniAppEvent) argument, timestamp);
            return;
         case 5:
            com.my.tracker.obfuscated.e0.n((com.my.tracker.obfuscated.e0) target, (String) argument, timestamp);
            return;
         case 6:
            com.my.tracker.obfuscated.e0.J((com.my.tracker.obfuscated.e0) target, (AdEvent) argument, timestamp);
            return;
         case 7:
            com.applovin.impl.i5.a((com.applovin.impl.i5) target, (Thread) argument, timestamp);
            return;
         case 8:
            ((kg3) target).a((Surface) argument, timestamp);
            return;
         default:
            // Selector 9, which the first constructor sets, lands here, as does any other
            // unmatched value.
            yads.dt1 event = (yads.dt1) argument;
            yads.wp0.a(timestamp, (yads.ct1) target, event);
            return;
      }
   }
}
