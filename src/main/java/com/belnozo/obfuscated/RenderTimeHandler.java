/*
 * Takes frame-rendered notifications from a video codec adapter and applies them to the owning
 * renderer, in two variants chosen by id: 0 for BidMachineVideoRenderer and 1 for
 * CodecVideoRenderer. Each constructor creates a Handler with this object as its callback and
 * passes both to the adapter's setFrameRenderedListener. handleMessage rebuilds a 64-bit time from
 * each message with what 0 and hands it to onFrameTimestamp. That method acts only while this
 * object is still the renderer's renderTimeHandler and a codec is set; it then either marks the
 * output stream ended or updates presentation time, reported size, render counters and first-frame
 * state.
 */
package com.belnozo.obfuscated;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

public final class RenderTimeHandler implements Handler.Callback {
    /**
     * Selects the branch in both methods: 0 casts renderer to BidMachineVideoRenderer, and any
     * other value casts it to CodecVideoRenderer.
     */
    public final int id;
    public final Object renderer;
    public final Handler handler;

    @Override
    public final boolean handleMessage(Message message) {
        // The 64-bit render time arrives split into arg1 (high) and arg2 (low).
        switch (this.id) {
            case 0:
                // Only what 0 is handled; returning false leaves any other message to the
                // Handler's own handleMessage.
                if (message.what != 0) {
                    return false;
                }
                // The masks stop sign extension: with arg1 = 0 and arg2 = -1, arg2 becomes
                // 4294967295 before the OR, so the time is 4294967295 rather than -1.
                onFrameTimestamp(message.arg2 & 0xffffffffL | (message.arg1 & 0xffffffffL) << 32);
                return true;
            default:
                if (message.what != 0) {
                    return false;
                }
                // Same decoding as the id 0 branch, since both variants receive the same message
                // layout.
                onFrameTimestamp(message.arg2 & 0xffffffffL | (message.arg1 & 0xffffffffL) << 32);
                return true;
        }
    }

    public RenderTimeHandler(CodecVideoRenderer codecVideoRenderer, CodecAdapter codecAdapter) {
        // id 1 routes this instance to the default branches.
        this.id = 1;
        this.renderer = codecVideoRenderer;
        Handler handler = PlayerUtil.createHandler(this);
        this.handler = handler;
        codecAdapter.setFrameRenderedListener(this, handler);
    }

    public final void onFrameTimestamp(long timeUs) {
        switch (this.id) {
            case 0: {
                BidMachineVideoRenderer videoRenderer = (BidMachineVideoRenderer) this.renderer;
                // The identity check ignores a handler the renderer no longer holds as its
                // renderTimeHandler, and the codec check ignores calls when no codec is set.
                if (this == videoRenderer.renderTimeHandler && videoRenderer.codec != null) {
                    // Long.MAX_VALUE is taken as the end-of-stream marker rather than a frame
                    // time, so nothing else is updated for it.
                    if (timeUs == Long.MAX_VALUE) {
                        videoRenderer.outputStreamEnded = true;
                        return;
                    }
                    try {
                        videoRenderer.updateForPresentationTime(timeUs);
                        VideoDimensions videoSize = videoRenderer.decodedVideoSize;
                        boolean equals = videoSize.equals(VideoDimensions.UNKNOWN);
                        BidMachineVideoEventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
                        // The size is reported only when it is known and differs from the last
                        // reported one; a second frame at the same 1920x1080 fires no further
                        // videoSizeChanged.
                        if (!equals && !videoSize.equals(videoRenderer.reportedVideoSize)) {
                            videoRenderer.reportedVideoSize = videoSize;
                            eventDispatcher.videoSizeChanged(videoSize);
                        }
                        videoRenderer.decoderCounters.renderedOutputBufferCount++;
                        BidMachineFrameReleaseState releaseState = videoRenderer.frameReleaseState;
                        // State 3 means a frame has been rendered; firstFrame is true only on the
                        // change into 3, so later frames skip the first-frame block.
                        boolean firstFrame = releaseState.firstFrameState != 3;
                        releaseState.firstFrameState = 3;
                        // elapsedRealtime gives milliseconds, converted here so
                        // lastRenderRealtimeUs is in microseconds.
                        releaseState.lastRenderRealtimeUs = BidMachinePlayerUtil.msToUs(SystemClock.elapsedRealtime());
                        if (firstFrame) {
                            Surface surface = videoRenderer.displaySurface;
                            // Without a display surface no first-frame event is posted and
                            // firstFrameReported is not set, even though the state is already 3.
                            if (surface != null) {
                                Handler handler = eventDispatcher.handler;
                                if (handler != null) {
                                    // The event is posted to the dispatcher's handler instead of
                                    // running inline, and is skipped when that handler is null.
                                    handler.post(new FirstFrameRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime(), 0));
                                }
                                videoRenderer.firstFrameReported = true;
                            }
                        }
                        // onOutputProcessed runs only after the size, counter and first-frame
                        // updates for this time.
                        videoRenderer.onOutputProcessed(timeUs);
                        return;
                    } catch (ExoPlaybackException e) {
                        videoRenderer.pendingPlaybackException = e;
                        return;
                    }
                }
                return;
            }
            default: {
                // Same steps as case 0 for the CodecVideoRenderer types, except that size
                // reporting goes through reportVideoSize instead of being done inline.
                CodecVideoRenderer videoRenderer = (CodecVideoRenderer) this.renderer;
                if (this == videoRenderer.renderTimeHandler && videoRenderer.codec != null) {
                    if (timeUs == Long.MAX_VALUE) {
                        videoRenderer.outputStreamEnded = true;
                        return;
                    }
                    try {
                        videoRenderer.updateForPresentationTime(timeUs);
                        videoRenderer.reportVideoSize(videoRenderer.decodedVideoSize);
                        videoRenderer.decoderCounters.renderedOutputBufferCount++;
                        FrameReleaseState releaseState = videoRenderer.frameReleaseState;
                        boolean firstFrame = releaseState.firstFrameState != 3;
                        releaseState.firstFrameState = 3;
                        releaseState.lastRenderRealtimeUs = PlayerUtil.msToUs(SystemClock.elapsedRealtime());
                        if (firstFrame) {
                            Surface surface = videoRenderer.displaySurface;
                            if (surface != null) {
                                VideoEventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
                                Handler handler = eventDispatcher.handler;
                                if (handler != null) {
                                    handler.post(new FirstFrameRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime(), 2));
                                }
                                videoRenderer.firstFrameReported = true;
                            }
                        }
                        videoRenderer.onOutputProcessed(timeUs);
                        return;
                    } catch (androidx.media3.exoplayer.ExoPlaybackException e) {
                        videoRenderer.pendingPlaybackException = e;
                        return;
                    }
                }
                return;
            }
        }
    }

    public RenderTimeHandler(BidMachineVideoRenderer bidMachineVideoRenderer, BidMachineCodecAdapter codecAdapter) {
        // id 0 selects the BidMachine branch in both handleMessage and onFrameTimestamp.
        this.id = 0;
        this.renderer = bidMachineVideoRenderer;
        Handler handler = BidMachinePlayerUtil.createHandler(this);
        this.handler = handler;
        codecAdapter.setFrameRenderedListener(this, handler);
    }
}
