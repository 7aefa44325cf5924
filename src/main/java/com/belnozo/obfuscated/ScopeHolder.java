/*
 * Holds one shared scope, built from ScopeContextHolder.DEFAULT when this class is first
 * initialized.
 */
package com.belnozo.obfuscated;

public abstract class ScopeHolder {
    public static final SharedScope scope = IntentFactory.createScope(ScopeContextHolder.DEFAULT);
}
