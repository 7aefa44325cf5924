/*
 * Maps a ThreadPriorityLevel to an Android thread priority value.
 */
package com.belnozo.obfuscated;

import org.jetbrains.annotations.NotNull;

public interface ThreadPriorityProvider 
{
	public int makeAndroidThreadPriority(@NotNull ThreadPriorityLevel threadPriority);
}
