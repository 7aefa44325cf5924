/*
 * Two shared instances, both built with the value 10 and passed up to IntValueBase; the class adds
 * nothing beyond that constructor.
 */
package com.belnozo.obfuscated;

public final class FixedSizeBuffer extends IntValueBase {
    public static final FixedSizeBuffer PRIMARY = new FixedSizeBuffer(10);
    public static final FixedSizeBuffer SECONDARY = new FixedSizeBuffer(10);

    public FixedSizeBuffer(int i) {
        super(i);
    }
}
