/*
 * Closeable database holder offering a write-ahead logging toggle and writable access.
 */
package com.belnozo.obfuscated;

import java.io.Closeable;

public interface WriteAheadDatabase extends Closeable 
{
	void setWriteAheadLoggingEnabled(boolean enabled);

	SqlDatabase getWritableDatabase();
}
