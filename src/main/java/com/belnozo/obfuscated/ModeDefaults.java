/*
 * Shared default DisplayMode, set to AUTO.
 */
package com.belnozo.obfuscated;

public abstract class ModeDefaults {
    public static final DisplayMode DEFAULT_MODE = DisplayMode.AUTO;
}
