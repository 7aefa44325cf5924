/*
 * Passes playback events on to an EventSubscriber: start is ignored, and both end and error call
 * the delegate's finish(), so the subscriber gets the same signal however playback stops.
 */
package com.belnozo.obfuscated;

public final class CallbackForwarder implements PlaybackEventListener {
    public final EventSubscriber delegate;

    public CallbackForwarder(EventSubscriber subscriber) {
        this.delegate = subscriber;
    }

    @Override
    public final void onEventStart() {
    }

    @Override
    public final void onEventEnd() {
        this.delegate.finish();
    }

    @Override
    public final void onEventError() {
        this.delegate.finish();
    }
}
