/*
 * Corner size given as a fixed density-independent length that converts to pixels through the
 * supplied Density and ignores the long argument. Equality and hashing depend only on the stored
 * float.
 */
package com.belnozo.obfuscated;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override // com.belnozo.obfuscated.CornerSize
    public final float toPx(long j, Density density) {
        Checks.checkNotNullParameter(density, "density");
        return density.dpToPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-FixedCornerSize argument, null included, fails the instanceof test and gives
        // false.
        if (!(obj instanceof FixedCornerSize) || !FloatUtils.areEqual(this.size, ((FixedCornerSize) obj).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        // A size of 4 prints as CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
