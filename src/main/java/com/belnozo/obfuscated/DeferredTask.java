/*
 * Bundles a handler, three arguments and an integer selector so that one of the handler's three
 * methods can run later on whatever thread executes this Runnable; the constructor only stores the
 * values, and run performs the dispatch.
 */
package com.belnozo.obfuscated;

public final class DeferredTask implements Runnable {
    /**
     * Selector read by run: 0 calls handler.c, 1 calls handler.b, and any other value, including
     * negatives, falls through to handler.a.
     */
    public final int kind;
    public final yads.ol1 handler;
    public final yads.pl1 request;
    public final yads.ge1 payload;
    public final yads.tk1 listener;

    public DeferredTask(yads.ol1 handler, yads.pl1 request, yads.ge1 payload, yads.tk1 listener, int i) {
        this.kind = i;
        this.handler = handler;
        this.request = request;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Each branch passes the same three stored fields in the same order; only the target
        // method differs.
        switch (this.kind) {
            case 0: {
                yads.pl1 request = this.request;
                yads.ge1 payload = this.payload;
                yads.tk1 listener = this.listener;
                this.handler.c(request, payload, listener);
                return;
            }
            case 1: {
                yads.pl1 request = this.request;
                yads.ge1 payload = this.payload;
                yads.tk1 listener = this.listener;
                this.handler.b(request, payload, listener);
                return;
            }
            default: {
                yads.pl1 request = this.request;
                yads.ge1 payload = this.payload;
                yads.tk1 listener = this.listener;
                this.handler.a(request, payload, listener);
                return;
            }
        }
    }
}
