/*
 * Immutable value wrapping one long that packs two floats: the first is read back from the high 32
 * bits and the second from the low 32 bits. UNSPECIFIED is the packing of two NaNs. Equality and
 * hashing use the raw long, so two unspecified offsets compare equal even though NaN never equals
 * NaN as a float.
 */
package com.belnozo.obfuscated;

public final class DpOffset {
    public static final int ZERO;
    public static final long UNSPECIFIED;
    public final long packed;

    static {
        ZERO = 0;
        float zero = 0;
        FloatUtils.pack(zero, zero);
        UNSPECIFIED = FloatUtils.pack(Float.NaN, Float.NaN);
    }

    public DpOffset(long j) {
        this.packed = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpOffset) || this.packed != ((DpOffset) obj).packed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        // The unspecified value prints as a fixed label. Otherwise each half is turned back into a
        // float with Float.intBitsToFloat, with the second half masked by 0xFFFFFFFF first, and
        // each float is formatted by Dp.toString.
        long j = this.packed;
        if (j == UNSPECIFIED) {
            return "DpOffset.Unspecified";
        }
        StringBuilder sb = new StringBuilder("(");
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("DpOffset is unspecified");
        }
        sb.append((Object) Dp.toString(Float.intBitsToFloat((int) (j >> 32))));
        sb.append(", ");
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("DpOffset is unspecified");
        }
        sb.append((Object) Dp.toString(Float.intBitsToFloat((int) (j & 4294967295L))));
        sb.append(')');
        return sb.toString();
    }
}
