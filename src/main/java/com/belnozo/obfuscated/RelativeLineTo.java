/*
 * An immutable path node holding a line offset dx, dy from the current point, with value equality.
 * Floats are compared through Float.equals, so NaN equals NaN while 0.0f and -0.0f differ, and
 * hashCode uses Float.hashCode to stay consistent with that.
 */
package com.belnozo.obfuscated;

/**
 * Path command that draws a line relative to the current point.
 */
public final class RelativeLineTo extends VectorPathNode {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        if (!Float.valueOf(this.dx).equals(Float.valueOf(relativeLineTo.dx))) {
            return false;
        }
        return Float.valueOf(this.dy).equals(Float.valueOf(relativeLineTo.dy));
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(dx) + hash(dy), so swapping dx and dy usually changes the hash.
        int result = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return ToStringHelper.finish(sb, this.dy, ')');
    }
}
