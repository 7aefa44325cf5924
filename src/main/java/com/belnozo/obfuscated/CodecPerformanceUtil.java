/*
 * Rates whether a codec's video capabilities can sustain a requested width, height and frame rate,
 * using Android's performance points. It returns 2 when any reported point covers the request, 1
 * when points exist but none covers it, and 0 when none are reported. The first call that gets 1
 * while the shared CodecCapabilityFlags.ignorePerformancePoints is still null also decides that
 * flag by probing AVC decoders, and returns 0 instead if the flag comes out true.
 */
package com.belnozo.obfuscated;

import android.media.MediaCodecInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

public abstract class CodecPerformanceUtil {
    public static int getPerformanceLevel(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
            PerformancePointFactory.init();
            // The cast truncates the frame rate, e.g. 29.97 requests 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint requested = PerformancePointFactory.create(width, height, (int) frameRate);
            int result = 1;
            for (int i = 0; i < supportedPerformancePoints.size(); i++) {
                if (supportedPerformancePoints.get(i).covers(requested)) {
                    result = 2;
                    break;
                }
            }
            if (result == 1 && CodecCapabilityFlags.ignorePerformancePoints == null) {
                boolean z = true;
                // From SDK 35 on the flag is simply false. Below it, z stays true unless a probed
                // decoder's points cover the reference point, and it also stays true when format.m
                // is null or the decoder query throws.
                if (MessageUtil.SDK_INT >= 35) {
                    z = false;
                } else {
                    try {
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/avc");
                        androidx.media3.common.b format = new androidx.media3.common.b(formatBuilder);
                        if (format.m != null) {
                            ArrayBackedList decoders = DecoderQuery.getDecoders(DecoderSelectors.DEFAULT, format, false, false);
                            // Only the first AVC decoder that reports performance points is checked
                            // against the reference point.
                            for (int i2 = 0; i2 < decoders.size; i2++) {
                                CodecInfo codecInfo = (CodecInfo) decoders.get(i2);
                                if (codecInfo.capabilities != null && codecInfo.capabilities.getVideoCapabilities() != null) {
                                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> decoderPoints = codecInfo.capabilities.getVideoCapabilities().getSupportedPerformancePoints();
                                    if (decoderPoints != null && !decoderPoints.isEmpty()) {
                                        PerformancePointFactory.init();
                                        MediaCodecInfo.VideoCapabilities.PerformancePoint reference = PerformancePointFactory.createReference();
                                        for (int i3 = 0; i3 < decoderPoints.size(); i3++) {
                                            if (decoderPoints.get(i3).covers(reference)) {
                                                z = false;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (MediaCodecUtil$DecoderQueryException e) {
                    }
                }
                // Stored whether true or false, so later calls skip the probe while the flag is
                // non-null and keep their result of 1.
                CodecCapabilityFlags.ignorePerformancePoints = Boolean.valueOf(z);
                if (z) {
                    return 0;
                }
            }
            return result;
        }
        return 0;
    }
}
