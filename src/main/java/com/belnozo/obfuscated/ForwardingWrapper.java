/*
 * WrapperBase subclass that only stores the WrappedValue it receives.
 */
package com.belnozo.obfuscated;

public final class ForwardingWrapper extends WrapperBase {
    public final WrappedValue source;

    public ForwardingWrapper(WrappedValue source) {
        this.source = source;
    }
}
