/*
 * Abstract BaseHolder subclass whose constructor always passes 0 to its superclass.
 */
package com.belnozo.obfuscated;

public abstract class BaseValue extends BaseHolder {
    protected BaseValue() {
        super(0);
    }
}
