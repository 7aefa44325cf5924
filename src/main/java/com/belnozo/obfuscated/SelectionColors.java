/*
 * Value object pairing two colors stored as longs, a selection handle color and a selection
 * background color. Its equality, hashing and text form are all built from ColorUtils.
 */
package com.belnozo.obfuscated;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * The first argument becomes the handle color and the second the background color, the reverse
     * of the field declaration order.
     */
    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        return ColorUtils.equalsValue(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorUtils.equalsValue(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.seed;
        // Combines the background hash plus 31 times the handle hash, using the same two fields
        // that equals compares.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(ColorUtils.describe(this.selectionHandleColor));
        sb.append(", selectionBackgroundColor=");
        sb.append(ColorUtils.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
