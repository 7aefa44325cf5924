/*
 * Exposes one track of a shared HlsSampleQueues as a SampleStream; each call reads the parent's
 * pending-reset flag, its loading-finished flag and the sample queue at this track index. isReady,
 * readData and skipData all treat a pending reset as having nothing to offer, and readData and
 * skipData call ensureTrack before they touch the queue. maybeThrowError first checks the track's
 * DRM session, then the loader's fatal error, then a load error whose count is above the retry
 * limit.
 */
package com.belnozo.obfuscated;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.io.IOException;

public final class SampleStreamWrapper implements SampleStream {
    public final HlsSampleQueues parent;
    public final int track;

    public SampleStreamWrapper(HlsSampleQueues hlsSampleQueues, int i) {
        this.parent = hlsSampleQueues;
        this.track = i;
    }

    @Override // com.belnozo.obfuscated.SampleStream
    public final boolean isReady() {
        HlsSampleQueues hlsSampleQueues = this.parent;
        // The reset check comes first, so the queue is not consulted while a reset is pending.
        return !hlsSampleQueues.isPendingReset() && hlsSampleQueues.sampleQueues[this.track].hasNextSample(hlsSampleQueues.loadingFinished);
    }

    @Override // com.belnozo.obfuscated.SampleStream
    public final void maybeThrowError() {
        try {
            HlsSampleQueues hlsSampleQueues = this.parent;
            Canvas2 canvas2 = hlsSampleQueues.sampleQueues[this.track].drmSession;
            // When the track has a session in state 1, that session's error is thrown; otherwise
            // loader errors are examined.
            if (canvas2 == null || canvas2.getState() != 1) {
                int minimumLoadableRetryCount = hlsSampleQueues.chunkSource.getMinimumLoadableRetryCount(hlsSampleQueues.playbackPositionUs);
                LoaderState loaderState = hlsSampleQueues.loader;
                IOException iOException = (IOException) loaderState.fatalError;
                if (iOException != null) {
                    throw iOException;
                }
                LoadErrorInfo loadErrorInfo = (LoadErrorInfo) loaderState.loadErrorInfo;
                if (loadErrorInfo != null) {
                    // Integer.MIN_VALUE from the chunk source serves as a marker for falling back
                    // to the load error's own minRetryCount; with minRetryCount 3, the error is
                    // thrown only once errorCount reaches 4.
                    if (minimumLoadableRetryCount == Integer.MIN_VALUE) {
                        minimumLoadableRetryCount = loadErrorInfo.minRetryCount;
                    }
                    IOException iOException2 = loadErrorInfo.exception;
                    if (iOException2 != null && loadErrorInfo.errorCount > minimumLoadableRetryCount) {
                        throw iOException2;
                    }
                    return;
                }
                return;
            }
            DrmSession$DrmSessionException error = hlsSampleQueues.sampleQueues[this.track].drmSession.getError();
            error.getClass();
            throw error;
        } catch (Throwable th) {
            // sneakyThrow lets the checked IOException and DRM exceptions leave a method that
            // declares none; the throw keyword here only satisfies flow analysis, since
            // sneakyThrow always throws.
            throw sneakyThrow(th);
        }
    }

    @Override // com.belnozo.obfuscated.SampleStream
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        HlsSampleQueues hlsSampleQueues = this.parent;
        if (hlsSampleQueues.isPendingReset()) {
            // -3 is returned while a reset is pending; the queue can return the same code, and in
            // that case the track is passed to resetTrack.
            return -3;
        }
        int i2 = this.track;
        hlsSampleQueues.ensureTrack(i2);
        int readData = hlsSampleQueues.sampleQueues[i2].readData(formatHolder, decoderInputBuffer, i, hlsSampleQueues.loadingFinished);
        if (readData == -3) {
            hlsSampleQueues.resetTrack(i2);
        }
        return readData;
    }

    @Override // com.belnozo.obfuscated.SampleStream
    public final int skipData(long j) {
        HlsSampleQueues hlsSampleQueues = this.parent;
        if (hlsSampleQueues.isPendingReset()) {
            return 0;
        }
        int i = this.track;
        hlsSampleQueues.ensureTrack(i);
        SampleQueue sampleQueue = hlsSampleQueues.sampleQueues[i];
        // skipTo returns how many samples were skipped; that many are discarded, and skipping none
        // leads to resetTrack for the track.
        int skipTo = sampleQueue.skipTo(j, hlsSampleQueues.loadingFinished);
        sampleQueue.discardSamples(skipTo);
        if (skipTo == 0) {
            hlsSampleQueues.resetTrack(i);
        }
        return skipTo;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
