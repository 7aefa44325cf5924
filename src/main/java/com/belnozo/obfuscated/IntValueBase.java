/*
 * Abstract ValueBase subtype that adds nothing and passes its int argument straight to the
 * superclass constructor.
 */
package com.belnozo.obfuscated;

public abstract class IntValueBase extends ValueBase {
    public IntValueBase(int i2) {
        super(i2);
    }
}
