/*
 * Holder subtype that keeps one ParentRegistry fixed at construction.
 */
package com.belnozo.obfuscated;

public final class DelegateHolder extends HolderBase {
    public final ParentRegistry delegate;

    public DelegateHolder(ParentRegistry delegate) {
        this.delegate = delegate;
    }
}
