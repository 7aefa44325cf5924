/*
 * Protobuf lite builder that starts from the given prototype message and adds nothing beyond
 * implementing LiteBuilderContract.
 */
package com.belnozo.obfuscated;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder implements LiteBuilderContract {
    public LiteMessageBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
