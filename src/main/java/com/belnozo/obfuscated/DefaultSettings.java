/*
 * Republishes Settings.DEFAULT under a second constant, assigned once during class initialization.
 */
package com.belnozo.obfuscated;

public abstract class DefaultSettings {
    public static final Settings DEFAULT;

    static {
        Settings settings = Settings.DEFAULT;
        DEFAULT = settings;
    }
}
