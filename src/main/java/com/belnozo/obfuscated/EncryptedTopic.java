/*
 * Holds an encrypted topic, its key identifier and an encapsulated key, and compares and hashes
 * the two byte arrays by content rather than identity, so two instances built from equal arrays
 * count as equal.
 */
package com.belnozo.obfuscated;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {

    public final byte[] encapsulatedKey;

    public final byte[] encryptedTopic;

    public final String keyIdentifier;

    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic encryptedTopic = (EncryptedTopic) obj;
        // contentEquals is called on this.keyIdentifier, so a null identifier on this side throws
        // NullPointerException, and a null identifier in the other object throws as well.
        return Arrays.equals(this.encryptedTopic, encryptedTopic.encryptedTopic) && this.keyIdentifier.contentEquals(encryptedTopic.keyIdentifier) && Arrays.equals(this.encapsulatedKey, encryptedTopic.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content, so instances that equals accepts also get the same
        // hash code.
        return Objects.hash(Integer.valueOf(Arrays.hashCode(this.encryptedTopic)), this.keyIdentifier, Integer.valueOf(Arrays.hashCode(this.encapsulatedKey)));
    }

    @Override
    public final String toString() {
        return StringUtils.concat("EncryptedTopic { " , "EncryptedTopic=" + ByteArrays.format(this.encryptedTopic) + ", KeyIdentifier=" + this.keyIdentifier + ", EncapsulatedKey=" + ByteArrays.format(this.encapsulatedKey) + " }");
    }
}
