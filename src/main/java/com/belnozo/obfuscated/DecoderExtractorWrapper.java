/*
 * Wraps another Extractor and passes read, sniff and release straight through. init instead swaps
 * the output for a Callbacks built around it and the subtitle decoder factory. That Callbacks
 * object is kept so that seek can reach the track outputs created through it. seek then resets
 * their decoders before the wrapped extractor seeks.
 */
package com.belnozo.obfuscated;

import android.util.SparseArray;

import java.io.IOException;

public final class DecoderExtractorWrapper implements Extractor {

    public Callbacks callbacks;
    public final Extractor extractor;
    public final SubtitleDecoderFactory decoderFactory;

    public DecoderExtractorWrapper(Extractor extractor, SubtitleDecoderFactory decoderFactory) {
        this.extractor = extractor;
        this.decoderFactory = decoderFactory;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public final Extractor getDelegate() {
        return extractor;
    }

    @Override
    public final void init(ExtractorOutput output) {
        // The Callbacks object is stored before delegating so that seek can find the track
        // outputs. Until init runs, callbacks stays null and seek only forwards.
        Callbacks created = callbacks = new Callbacks(output, decoderFactory);
        extractor.init(created);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        return extractor.sniff(input);
    }

    @Override
    public final void release() {
        extractor.release();
    }

    @Override
    public final void seek(long position, long timestamp) {
        Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            SparseArray trackOutputs = (SparseArray) callbacks.trackOutputs;
            for (int i = 0; i < trackOutputs.size(); i++) {
                SubtitleDecoder decoder = ((TranscodingTrackOutput) trackOutputs.valueAt(i)).decoder;
                if (decoder != null) {
                    decoder.reset();
                }
            }
        }
        extractor.seek(position, timestamp);
    }
}
