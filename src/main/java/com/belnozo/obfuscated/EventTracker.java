/*
 * Declares the operations for tracking typed events: starting one with or without context,
 * finishing it with an ad type, a map builder and a result, clearing it, and reading its tracking
 * URLs, tracking key and event configuration.
 */
package com.belnozo.obfuscated;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.util.List;

public interface EventTracker {
    void clearEvent(TrackEventType trackEventType);

    void eventFinish(TrackEventType trackEventType, AdsType adsType, StructMapBuilder structMapBuilder, EventResult eventResult);

    void eventStart(TrackEventType trackEventType);

    void eventStart(TrackEventType trackEventType, EventContext eventContext);

    AdExtension.EventConfiguration getEventConfiguration();

    Object getTrackingKey();

    List getTrackingUrls(TrackEventType trackEventType);
}
