/*
 * Reads the default channel buffer size from a system property, using 64 as the default and 1 to
 * 2147483646 as the bounds.
 */
package com.belnozo.obfuscated;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE =
                (int) HashMaps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
