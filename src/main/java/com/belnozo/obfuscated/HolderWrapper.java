/*
 * A BaseFilter subclass that only carries one Delegate, fixed at construction.
 */
package com.belnozo.obfuscated;

public final class HolderWrapper extends BaseFilter {
    public final Delegate delegate;

    public HolderWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
