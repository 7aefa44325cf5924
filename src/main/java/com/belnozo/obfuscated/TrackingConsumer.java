/*
 * Callback that casts its argument to yads.te and passes it with three stored objects to one of
 * two static helpers on xa0, chosen by kind.
 */
package com.belnozo.obfuscated;

public final class TrackingConsumer implements yads.xd1 {

    public final yads.re sink;
    public final yads.yv0 params;
    public final yads.ia0 handler;
    public final int kind;

    public TrackingConsumer(yads.re sink, yads.yv0 params, yads.ia0 handler, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public final void invoke(Object creatorData) {
        // Only kind 0 calls a; every other kind calls b with the same four arguments in the same
        // order.
        switch (kind) {
            case 0:
                yads.te creator = (yads.te) creatorData;
                yads.xa0.a(sink, params, handler, creator);
                break;
            default:
                creator = (yads.te) creatorData;
                yads.xa0.b(sink, params, handler, creator);
                break;
        }
    }
}
