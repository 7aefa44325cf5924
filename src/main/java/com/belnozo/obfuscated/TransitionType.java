/*
 * Two transition kinds, each keyed by its lowercase name as returned from getKey; for example,
 * Appear gives appear.
 */
package com.belnozo.obfuscated;

public enum TransitionType implements KeyedItem {
    Appear("appear"),
    Disappear("disappear");

    private TransitionType(String str) {
        this.value = str;
    }

    public final String value;

    @Override
    public final String getKey() {
        return this.value;
    }
}
