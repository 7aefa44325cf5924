/*
 * Converts integer PCM samples of 3 or 4 bytes, in either byte order, into 32-bit float samples
 * written as encoding 4. configure accepts only the five listed encodings and must run before
 * queueInput, which reads the chosen encoding from inputFormat. Each sample is packed into the top
 * bits of an int and scaled by 2^-31, so full scale maps to about 1.0.
 */
package com.belnozo.obfuscated;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class PcmFloatProcessor extends PcmProcessorBase {

	public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);
	
	@Override
	public final PcmFormat configure(PcmFormat paramFormat) throws AudioProcessor.UnhandledAudioFormatException {
		int i = paramFormat.encoding;
		// Any encoding besides these five is rejected with UnhandledAudioFormatException.
		if (i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4) {
			throw new AudioProcessor.UnhandledAudioFormatException(paramFormat);
		}
		// Input already at encoding 4 needs no conversion, so NOT_SET is returned.
		return i != 4 ? new PcmFormat(paramFormat.sampleRate, paramFormat.channelCount, 4) : PcmFormat.NOT_SET;
	}

	@Override
	public final void queueInput(ByteBuffer paramByteBuffer) 
	{
	      int i;
	      int j;
	      int k;
	      byte m;
	      int f;
	      byte b1;
	      byte b2;
	      ByteBuffer byteBuffer = null;
	      j = paramByteBuffer.position();
	      k = paramByteBuffer.limit();
	      i = k - j;
	      int encoding = this.inputFormat.encoding;
	      switch (encoding) {
	         default:
	            throw new IllegalStateException();
	         case 1610612736:
	            // Four input bytes become four output bytes, so the output size equals the input
	            // size.
	            byteBuffer = replaceOutputBuffer(i);
	            for (i = j; i < k; i += 4) {
	               f = paramByteBuffer.get(i + 3);
	               b1 = paramByteBuffer.get(i + 2);
	               b2 = paramByteBuffer.get(i + 1);
	               m = paramByteBuffer.get(i);
	               // The byte at i is most significant here, the reverse of encoding 22 below.
	               writeFloatSample((f & 0xFF) | (b1 & 0xFF) << 8 | (b2 & 0xFF) << 16 | (m & 0xFF) << 24, byteBuffer);
	            } 
	            break;
	         case 1342177280:
	            // Three input bytes become four output bytes, e.g. 9 input bytes need 12 output
	            // bytes.
	            byteBuffer = replaceOutputBuffer((i / 3) * 4);
	            for (i = j; i < k; i += 3) {
	               m = paramByteBuffer.get(i + 2);
	               b1 = paramByteBuffer.get(i + 1);
	               b2 = paramByteBuffer.get(i);
	               // Three bytes fill bits 8 to 31, leaving the low byte zero, so the scale below
	               // works for 3-byte samples too.
	               writeFloatSample((m & 0xFF) << 8 | (b1 & 0xFF) << 16 | (b2 & 0xFF) << 24, byteBuffer);
	            } 
	            break;
	         case 22:
	            byteBuffer = replaceOutputBuffer(i);
	            for (i = j; i < k; i += 4) {
	               f = paramByteBuffer.get(i);
	               b1 = paramByteBuffer.get(i + 1);
	               b2 = paramByteBuffer.get(i + 2);
	               m = paramByteBuffer.get(i + 3);
	               writeFloatSample((f & 0xFF) | (b1 & 0xFF) << 8 | (b2 & 0xFF) << 16 | (m & 0xFF) << 24, byteBuffer);
	            } 
	            break;
	         case 21:
	            byteBuffer = replaceOutputBuffer((i / 3) * 4);
	            for (i = j; i < k; i += 3) {
	               b1 = paramByteBuffer.get(i);
	               b2 = paramByteBuffer.get(i + 1);
	               j = paramByteBuffer.get(i + 2);
	               // Example: bytes 00 00 40 give 0x40000000, which is 2^30, and scaling by 2^-31
	               // yields 0.5.
	               writeFloatSample((b1 & 0xFF) << 8 | (b2 & 0xFF) << 16 | (j & 0xFF) << 24, byteBuffer);
	            } 
	            break;
	      } 
	      // Marks all input as consumed so the caller does not feed the same bytes again.
	      paramByteBuffer.position(paramByteBuffer.limit());
	      // Flip readies the filled output buffer for reading from its start.
	      byteBuffer.flip();
	}
	
	public static void writeFloatSample(int i, ByteBuffer paramByteBuffer) {
		// The factor is 2^-31, mapping the signed int range onto roughly -1.0 to 1.0.
		i = Float.floatToIntBits((float) (i * 4.656612875245797E-10D));
		if (i == NAN_BITS) {
			i = Float.floatToIntBits(0.0F);
		}
		paramByteBuffer.putInt(i);
	}
}
