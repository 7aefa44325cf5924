/*
 * Contract for one media period's loading and track handling, extending SequenceableLoader. It
 * covers preparation with a callback, track selection that returns a position, seeking, adjusting
 * a seek position by SeekParameters, reading discontinuities and discarding buffered data.
 * Positions are long values named as microseconds.
 */
package com.belnozo.obfuscated;

public interface MediaPeriod extends SequenceableLoader {
    void discardBuffer(long positionUs);

    void prepare(MediaPeriodCallback callback, long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    TrackGroupArray2 getTrackGroups();

    void maybeThrowPrepareError();

    long readDiscontinuity();

    long seekToUs(long positionUs);
}
