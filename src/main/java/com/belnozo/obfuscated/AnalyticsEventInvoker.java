/*
 * Carries an analytics event time, window index and boolean flag as a listener-set event. Each
 * invoke casts the listener to AnalyticsListener and passes all four values to one of three static
 * DefaultAnalyticsCollector methods, chosen by type.
 */
package com.belnozo.obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final int windowIndex;
  public final boolean flag;

  /**
   * Here the flag comes before windowIndex, the reverse of the three-argument form.
   */
  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int windowIndex, int type){
    this.type = type;
    this.eventTime = eventTime;
    this.flag = flag;
    this.windowIndex = windowIndex;
  }

  /**
   * This shorter form fixes type at 2, which invoke sends to the default branch.
   */
  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag){
    type = 2;
    this.eventTime = eventTime;
    this.windowIndex = windowIndex;
    this.flag = flag;
  }

  @Override
  public final void invoke(Object listener) {
    switch (type){
      case 0:
        DefaultAnalyticsCollector.Q(eventTime, windowIndex, flag, (AnalyticsListener) listener);
        break;
      case 1:
        DefaultAnalyticsCollector.l(eventTime, windowIndex, flag, (AnalyticsListener) listener);
        break;
      // Any type other than 0 or 1, including 2, ends up here.
      default:
        DefaultAnalyticsCollector.R(eventTime, windowIndex, flag, (AnalyticsListener) listener);
        break;
    }
  }

}
