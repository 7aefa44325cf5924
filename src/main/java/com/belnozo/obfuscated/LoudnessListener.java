package com.belnozo.obfuscated;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/**
 * Platform loudness callback tied to one Callbacks owner. The bundle it returns holds the
 * parameters the controller applies to the codec.
 */
public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final Callbacks owner;

    public LoudnessListener(Callbacks owner) {
        this.owner = owner;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle params) {
        // Only checks that the delegate is an Owner and not null; the parameters pass through unchanged.
        ((Owner) this.owner.delegate).getClass();
        return params;
    }
}
