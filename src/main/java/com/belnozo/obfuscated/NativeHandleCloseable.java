/*
 * A Closeable that also exposes a native handle as a long.
 */
package com.belnozo.obfuscated;

import java.io.Closeable;

public interface NativeHandleCloseable extends Closeable {
    long getNativeHandle();
}
