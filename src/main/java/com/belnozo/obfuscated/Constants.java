/*
 * Holds one shared SharedProvider, built with argument 9 when the interface is initialized.
 */
package com.belnozo.obfuscated;

public interface Constants {
    public static final SharedProvider DEFAULT_INSTANCE = new SharedProvider(9);
}
