/*
 * Value pair of an int index and a boolean flag. It equals only another instance of exactly this
 * class with the same two fields.
 */
package com.belnozo.obfuscated;

public final class IndexFlagPair {
    public final boolean enabled;
    public final int index;

    public IndexFlagPair(int i2, boolean z) {
        this.index = i2;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IndexFlagPair.class != obj.getClass()) {
            return false;
        }
        IndexFlagPair indexFlagPair = (IndexFlagPair) obj;
        if (this.index == indexFlagPair.index && this.enabled == indexFlagPair.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the index by 31 and adds 1 when enabled, so (2, true) hashes to 63 and (2,
        // false) to 62, which stays consistent with equals.
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
