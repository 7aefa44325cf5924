/*
 * Pairs a scope, which must not be null, with an index and a state. Only the state is mutable, and
 * it is not null-checked.
 */
package com.belnozo.obfuscated;

public final class ScopedHolder {

    public final Scope2 scope;
    public final int index;
    public StateHolder2 state;

    public ScopedHolder(Scope2 scope, int index, StateHolder2 state) {
        Checks.checkNotNull(scope, "scope");
        this.scope = scope;
        this.index = index;
        this.state = state;
    }
}
