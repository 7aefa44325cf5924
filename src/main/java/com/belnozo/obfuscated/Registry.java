/*
 * Maps each handler's key to the handler, filled from the constructor arguments in order, so a
 * later handler with the same key replaces an earlier one. DEFAULT_INSTANCE holds a
 * VariantHandler(22) and StandardHandlers.DEFAULT.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public static final Registry DEFAULT_INSTANCE = new Registry(new VariantHandler(22), StandardHandlers.DEFAULT);
    public final ConcurrentHashMap handlers = new ConcurrentHashMap<>();

    public Registry(KeyedHandler... entries) {
        for (KeyedHandler entry : entries) {
            // A null key makes ConcurrentHashMap.put throw NullPointerException.
            this.handlers.put(entry.key(), entry);
        }
    }
}
