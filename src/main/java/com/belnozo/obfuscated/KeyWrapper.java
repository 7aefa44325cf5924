/*
 * Wraps a lookup key so that equality and hashing depend only on the key, which lets two wrappers
 * of equal keys match in maps and sets.
 */
package com.belnozo.obfuscated;

public final class KeyWrapper {
    public final LookupKey key;

    public KeyWrapper(LookupKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return Checks.areEqual(((KeyWrapper) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
