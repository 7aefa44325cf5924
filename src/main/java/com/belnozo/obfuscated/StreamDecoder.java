/*
 * Single-method contract that turns a DecoderInput into a DecoderOutput and may fail with
 * IOException.
 */
package com.belnozo.obfuscated;

import java.io.IOException;

public interface StreamDecoder {
    DecoderOutput decode(DecoderInput input) throws IOException;
}
