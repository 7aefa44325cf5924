/*
 * Adapts the Listener callback into a dispatcher call, putting the fixed target given at
 * construction ahead of every event and payload.
 */
package com.belnozo.obfuscated;

public final class ForwardingListener implements Listener {

    public final EventDispatcher dispatcher;
    public final Object target;

    public ForwardingListener(EventDispatcher dispatcher, Object target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void onEvent(Event event, Payload payload) {
        dispatcher.dispatch(target, event, payload);
    }
}
