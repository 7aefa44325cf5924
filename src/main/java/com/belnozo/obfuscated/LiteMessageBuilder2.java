/*
 * Protobuf lite builder that passes the given message to GeneratedMessageLite.Builder and adds no
 * behavior of its own.
 */
package com.belnozo.obfuscated;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
