/*
 * Parser contract for protobuf messages, with one overload per input source: coded stream, input
 * stream, ByteBuffer, ByteString and byte array, each also with an extension registry. All results
 * are untyped Object. The delimited variants read a length-prefixed message from a stream.
 */
package com.belnozo.obfuscated;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser {

    /**
     * The only method that declares InvalidProtocolBufferException; a partial parse does not
     * require every required field to be present.
     */
    Object parsePartialFrom(com.explorestack.protobuf.CodedInputStream itemIdentifier,
                            com.explorestack.protobuf.ExtensionRegistryLite itemId) throws InvalidProtocolBufferException;

    Object parseFrom(com.explorestack.protobuf.CodedInputStream itemIdentifier);

    Object parseFrom(com.explorestack.protobuf.CodedInputStream itemIdentifier, com.explorestack.protobuf.ExtensionRegistryLite itemId);

    Object parseFrom(InputStream inputStream);

    Object parseFrom(InputStream inputStream, com.explorestack.protobuf.ExtensionRegistryLite itemId);

    Object parseFrom(ByteBuffer buffer);

    Object parseFrom(ByteBuffer buffer, com.explorestack.protobuf.ExtensionRegistryLite itemId);

    Object parseDelimitedFrom(InputStream inputStream);

    Object parseDelimitedFrom(InputStream inputStream, com.explorestack.protobuf.ExtensionRegistryLite itemId);

    Object parseFrom(ByteString buf);

    Object parseFrom(ByteString buf, com.explorestack.protobuf.ExtensionRegistryLite itemId);

    Object parseFrom(byte[] data);

    Object parseFrom(byte[] data, com.explorestack.protobuf.ExtensionRegistryLite itemId);
}
