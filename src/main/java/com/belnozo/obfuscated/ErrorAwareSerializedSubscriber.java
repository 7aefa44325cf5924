/*
 * Wraps a downstream subscriber so that onNext, onComplete and onError reach it one at a time, and
 * a terminal signal that arrives during an onNext is delivered once that onNext returns. The
 * inherited integer counts signals in flight. Errors are gathered in an ErrorCollector and handed
 * downstream as one terminal error. Requests made before the upstream subscription arrives are
 * held in a counter and forwarded in one batch by onSubscribe. The wrapper is also the
 * subscription the downstream sees, so its request and cancel go through the checks here first.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited integer acts as the in-flight counter: zero means idle, and only the signal that
 * moves it off zero may call the downstream subscriber.
 */
public final class ErrorAwareSerializedSubscriber extends AtomicInteger implements FlowSubscriber, FlowSubscription {
    /**
     * Set by either terminal signal, after which cancel no longer touches the upstream.
     */
    public volatile boolean done;
    public final FlowSubscriber downstream;
    public final AtomicReference<FlowSubscription> upstream = new AtomicReference<>();
    public final ErrorCollector errors = new ErrorCollector();
    /**
     * Holds demand requested before any upstream exists. It is drained to zero when the upstream
     * subscription is set.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Guards onSubscribe so that only the first subscription is accepted.
     */
    public final AtomicBoolean subscribed = new AtomicBoolean();

    public ErrorAwareSerializedSubscriber(FlowSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(Object value) {
        // The cheap get() check comes before the compareAndSet, so an onNext that finds another
        // signal in progress skips the downstream call.
        if (get() == 0 && compareAndSet(0, 1)) {
            FlowSubscriber subscriber = this.downstream;
            subscriber.onNext(value);
            // A nonzero result means onComplete or onError raised the counter during delivery and
            // left the terminal signal to this thread. For example: onNext takes the counter to 1,
            // onError moves it to 2, and decrementAndGet returns 1, so the collected error is sent
            // here.
            if (decrementAndGet() != 0) {
                ErrorCollector collector = this.errors;
                collector.getClass();
                Throwable error = ErrorCollectors.terminate(collector);
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        // After a terminal signal, cancel does nothing.
        if (this.done) {
            return;
        }
        Subscriptions.cancel(this.upstream);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        // The downstream receives this wrapper rather than the raw upstream, and it receives it
        // before the upstream is stored. Requests it makes from inside onSubscribe therefore build
        // up in requested and are forwarded just below.
        if (this.subscribed.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);
            AtomicReference<FlowSubscription> atomicReference = this.upstream;
            AtomicLong atomicLong = this.requested;
            if (Subscriptions.setOnce(atomicReference, subscription)) {
                // getAndSet(0) hands the backlog over once, so a concurrent request path cannot
                // forward the same demand a second time.
                long pending = atomicLong.getAndSet(0L);
                if (pending != 0) {
                    subscription.request(pending);
                    return;
                }
                return;
            }
            return;
        }
        // For a second subscription, the new subscription and the existing upstream are both
        // cancelled, and an IllegalStateException is reported through onError.
        subscription.cancel();
        cancel();
        onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
    }

    @Override
    public void onComplete() {
        this.done = true;
        FlowSubscriber subscriber = this.downstream;
        ErrorCollector collector = this.errors;
        // Only the caller that finds the counter at zero delivers the terminal signal. Otherwise
        // an onNext in progress sees the increment and delivers it when it finishes.
        if (getAndIncrement() != 0) {
            return;
        }
        collector.getClass();
        Throwable error = ErrorCollectors.terminate(collector);
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        this.done = true;
        FlowSubscriber subscriber = this.downstream;
        ErrorCollector collector = this.errors;
        collector.getClass();
        // An error the collector will not accept goes to the global error hook. An accepted error
        // reaches downstream only if no other signal is in flight.
        if (!ErrorCollectors.tryAdd(collector, th)) {
            ErrorHooks.onError(th);
        } else if (getAndIncrement() == 0) {
            subscriber.onError(ErrorCollectors.terminate(collector));
        }
    }

    @Override
    public void request(long n) {
        // Zero or negative demand cancels upstream and reports an IllegalArgumentException
        // downstream instead of forwarding the request.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(Texts.concat("§3.9 violated: positive request amount required but it was ", n)));
            return;
        }
        AtomicReference<FlowSubscription> atomicReference = this.upstream;
        AtomicLong atomicLong = this.requested;
        FlowSubscription subscription = atomicReference.get();
        if (subscription != null) {
            subscription.request(n);
            return;
        }
        // With no upstream yet, demand is added to the counter. The upstream is then read again,
        // because onSubscribe may have stored it and drained the counter in the meantime. Example:
        // request(5) and then request(3) before subscription leave 8, which onSubscribe forwards
        // as one request(8).
        if (Subscriptions.validate(n)) {
            RequestCounter.add(atomicLong, n);
            FlowSubscription current = atomicReference.get();
            if (current != null) {
                long pending = atomicLong.getAndSet(0L);
                if (pending != 0) {
                    current.request(pending);
                }
            }
        }
    }
}
