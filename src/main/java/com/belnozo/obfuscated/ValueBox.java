/*
 * Immutable holder for one int given at construction.
 */
package com.belnozo.obfuscated;

public final class ValueBox {
    public final int value;

    public ValueBox(int i) {
        this.value = i;
    }
}
