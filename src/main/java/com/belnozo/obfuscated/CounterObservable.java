/*
 * Delivers one fixed rate-limit counter to each subscriber through a ScalarEmitter, and returns
 * the same counter synchronously from call().
 */
package com.belnozo.obfuscated;

import com.google.firebase.inappmessaging.internal.RateLimitProto;

public final class CounterObservable extends ObservableBase implements ScalarSource {
    public final RateLimitProto.Counter counter;

    public CounterObservable(RateLimitProto.Counter counter) {
        this.counter = counter;
    }

    @Override
    public final Object call() {
        return counter;
    }

    @Override
    public final void subscribe(ItemObserver observer) {
        ScalarEmitter source = new ScalarEmitter(observer, counter);
        // onSubscribe receives the emitter before run(), so the observer holds its handle before
        // the counter is delivered.
        observer.onSubscribe(source);
        source.run();
    }
}
