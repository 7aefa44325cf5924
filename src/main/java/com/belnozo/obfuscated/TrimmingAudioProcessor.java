package com.belnozo.obfuscated;

import io.bidmachine.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

/**
 * Trims 0 or more frames of audio from the start/end of input.
 */
public final class TrimmingAudioProcessor extends BaseAudioProcessor {

  /**
   * Trim lengths are in frames; they are turned into byte counts only when a pending
   * reconfiguration is applied in onFlush.
   */
  public int trimStartFrames;
  public int trimEndFrames;
  public boolean reconfigurationPending;
  public int pendingTrimStartBytes;
  public byte[] endBuffer;
  public int endBufferSize;
  public long trimmedFrameCount;

  @Override
  public final AudioFormat configure(AudioFormat inputAudioFormat)
          throws AudioProcessor.UnhandledAudioFormatException {
    int sampleSize = inputAudioFormat.encoding;
    if (sampleSize != 2 && sampleSize != 4) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }
    // Only encodings 2 and 4 are accepted. New buffer sizes wait for onFlush, and NOT_SET is
    // returned when both trim lengths are zero.
    reconfigurationPending = true;
    return (trimStartFrames != 0 || trimEndFrames != 0)
            ? inputAudioFormat
            : AudioFormat.NOT_SET;
  }

  @Override
  public final void onFlush() {
    if (reconfigurationPending) {
      reconfigurationPending = false;
      // Holds back the last trimEndFrames frames. For example, 100 frames at 4 bytes per frame
      // keeps 400 bytes.
      endBuffer = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
      pendingTrimStartBytes = trimStartFrames * inputAudioFormat.bytesPerFrame;
    }
    // A flush discards any held-back end bytes without counting them.
    endBufferSize = 0;
  }

  @Override
  public final void onQueueEndOfStream() {
    // Frames still held back in the end buffer are dropped and counted as trimmed.
    if (reconfigurationPending) {
      if (endBufferSize > 0) {
        trimmedFrameCount += endBufferSize / inputAudioFormat.bytesPerFrame;
      }
      endBufferSize = 0;
    }
  }

  @Override
  public final void onReset() {
    endBuffer = Util.EMPTY_BYTE_ARRAY;
  }

  @Override
  public final ByteBuffer getOutput() {
    // Once the stream has ended, whatever is left in the end buffer is handed out as output.
    if (super.isEnded()) {
      if (endBufferSize > 0) {
        // After end of stream, the held-back bytes are released as the last output.
        replaceOutputBuffer(endBufferSize).put(endBuffer, 0, endBufferSize).flip();
        endBufferSize = 0;
      }
    }
    return super.getOutput();
  }

  @Override
  public final boolean isEnded() {
    // The processor does not report ended until the held-back bytes have been output.
    return super.isEnded() && endBufferSize == 0;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;
    if (remaining == 0) {
      return;
    }

    // Trim any immediate start bytes.
    int trimBytes =
        Math.min(remaining, pendingTrimStartBytes);
    // Integer division, so only whole frames are counted.
    trimmedFrameCount += trimBytes / inputAudioFormat.bytesPerFrame;
    pendingTrimStartBytes -= trimBytes;
    inputBuffer.position(position + trimBytes);
    if (pendingTrimStartBytes > 0) {
      // Still haven't finished skipping all the start frames.
      return;
    }

    // Allocate enough room in the output for the endBuffer content and skippable content. We will
    // write all data to output this call.
    remaining -= trimBytes;
    // These are the bytes that can be released while still keeping endBuffer.length bytes back.
    // With a 400-byte buffer holding 400 bytes and 1000 new bytes, 1000 bytes are released.
    int skippableByteCount = endBufferSize + remaining - endBuffer.length;
    ByteBuffer buffer = replaceOutputBuffer(skippableByteCount);

    // Copy as much of the endBuffer as we can before collecting any new buffers. If we can't copy
    // it all then copy what we can and store the leftover in endBufferSize "final" outputted bytes.
    int endBufferBytesToOutput = Util.constrainValue(skippableByteCount,
        0, endBufferSize);
    buffer.put(endBuffer, 0, endBufferBytesToOutput);
    // Fill with input data if there's still room in the output buffer.
    int skipInputBytes = Util.constrainValue(
        skippableByteCount - endBufferBytesToOutput, 0, remaining);
    // Adjust the inputBuffer's limit to collect *skipInputBytes* more.
    inputBuffer.limit(inputBuffer.position() + skipInputBytes);
    buffer.put(inputBuffer);
    // Restoring the limit lets the input that was not written be read into endBuffer below.
    inputBuffer.limit(limit);
    // Move the leftover input to front of the endBuffer.
    remaining -= skipInputBytes;
    endBufferSize -= endBufferBytesToOutput;
    // Kept bytes move to the front before new input is appended, so endBuffer always holds the
    // newest bytes.
    System.arraycopy(endBuffer, endBufferBytesToOutput, endBuffer, 0, endBufferSize);
    inputBuffer.get(endBuffer, endBufferSize, remaining);
    endBufferSize += remaining;
    buffer.flip();
  }
}
