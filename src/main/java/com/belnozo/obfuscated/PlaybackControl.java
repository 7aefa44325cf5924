/*
 * Interface for a playback progress control that takes position, buffered position, duration and
 * enabled state, and reports its preferred update delay.
 */
package com.belnozo.obfuscated;

public interface PlaybackControl {
    long getPreferredUpdateDelay();

    void setBufferedPosition(long j);

    void setDuration(long j);

    void setEnabled(boolean z);

    void setPosition(long j);
}
