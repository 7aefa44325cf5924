/*
 * Protobuf-lite builder that passes the starting message straight to GeneratedMessageLite.Builder
 * and adds no members of its own.
 */
package com.belnozo.obfuscated;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public LiteMessageBuilder3(GeneratedMessageLite message) {
        super(message);
    }
}
