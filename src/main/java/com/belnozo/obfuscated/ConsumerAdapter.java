/*
 * Serves as both consumer types: accepted objects are forwarded to one EventSink, cast to
 * FirstEvent when kind is 0 and to SecondEvent for any other kind.
 */
package com.belnozo.obfuscated;

public final class ConsumerAdapter implements FirstConsumer, SecondConsumer {
    public final EventSink consumer;
    public final int kind;

    public ConsumerAdapter(EventSink sink, int kind) {
        this.kind = kind;
        this.consumer = sink;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                FirstEvent event = (FirstEvent) obj;
                this.consumer.onEvent(event);
                return;
            }
            default: {
                SecondEvent event = (SecondEvent) obj;
                this.consumer.onEvent(event);
                return;
            }
        }
    }
}
