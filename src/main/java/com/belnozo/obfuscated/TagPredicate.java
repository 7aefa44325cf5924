/*
 * Predicate that matches items whose tag is the very same object as its own.
 */
package com.belnozo.obfuscated;

import java.util.HashMap;

public final class TagPredicate implements Predicate2 {

    public final Object tag;

    public TagPredicate(Object tag) {
        this.tag = tag;
    }

    public static ConfigRegistry createEmpty(LazyStaticConfig lazyStaticConfig) {
        new SwitchingFactory(14);
        lazyStaticConfig.getClass();
        new HashMap<>();
        throw null;
    }

    @Override
    public boolean apply(TaggedItem container) {
        // Compares by reference, so equal but distinct tags do not match. The no-argument
        // constructor's fresh Object matches only items given that exact instance.
        return container.getTag() == tag;
    }

    /**
     * Null-checks the bindings target and returns the DEFAULT result.
     */
    public ResolveResult resolve(BindingSet bindings) {
        bindings.target.getClass();
        bindings.target.getClass();
        return ResolveResult.DEFAULT;
    }

    public TagPredicate() {
        this.tag = new Object();
    }
}
