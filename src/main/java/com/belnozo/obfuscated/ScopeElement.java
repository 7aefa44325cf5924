/*
 * Context element registered under ContextKeys.ELEMENT_KEY, with each instance carrying its own
 * new ElementKey.
 */
package com.belnozo.obfuscated;

public final class ScopeElement
extends NamedEnumBase
implements ContextElement {
    public final ElementKey key = new ElementKey();

    public ScopeElement() {
        super(ContextKeys.ELEMENT_KEY);
    }
}
