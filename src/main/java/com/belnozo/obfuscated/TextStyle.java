/*
 * Immutable set of text styling values whose equality and hash are computed field by field in a
 * fixed order. Size and line height are compared with a tolerance, color through ColorUtils, and
 * the other fields more directly.
 */
package com.belnozo.obfuscated;

public final class TextStyle {

    public final String fontFamily;
    public final float size;
    public final float lineHeight;
    public final float letterSpacing;
    public final float baseline;
    public final TextDecoration decoration;
    public final long color;
    public final int alignment;
    public final boolean bold;

    public TextStyle(String fontFamily, float size, float lineHeight, float letterSpacing, float baseline, TextDecoration decoration, long color, int alignment, boolean bold) {
        this.fontFamily = fontFamily;
        this.size = size;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.baseline = baseline;
        this.decoration = decoration;
        this.color = color;
        this.alignment = alignment;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle that = (TextStyle) other;
        // Compare each property
        if (!Checks.areEqual(fontFamily, that.fontFamily)) {
            return false;
        }
        if (!FloatUtils.approxEquals(size, that.size)) {
            return false;
        }
        if (!FloatUtils.approxEquals(lineHeight, that.lineHeight)) {
            return false;
        }
        // Unlike size, this is an exact float comparison: NaN never matches itself, while 0.0f and
        // -0.0f count as equal.
        if (letterSpacing != that.letterSpacing) {
            return false;
        }
        if (baseline != that.baseline) {
            return false;
        }
        // decoration must be non-null here, or this throws NullPointerException.
        if (!decoration.equals(that.decoration)) {
            return false;
        }
        if (!ColorUtils.sameColor(color, that.color)) {
            return false;
        }
        if (!IntUtils.intEquals(alignment, that.alignment)) {
            return false;
        }
        return bold == that.bold;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null fontFamily. Each later field folds in with multiplier 31, in the
        // same order that equals checks them.
        int result = fontFamily.hashCode() * 31;
        result = JsonTemplates.hashFloat(size, result, 31);
        result = JsonTemplates.hashFloat(lineHeight, result, 31);
        result = JsonTemplates.hashFloat(letterSpacing, result, 31);
        result = JsonTemplates.hashFloat(baseline, result, 31);
        result = (decoration.hashCode() + result) * 31;
        int seed = ColorUtils.seed;
        result = RetryDelayCalculator.combineLong(result, 31, color);
        result = HashUtils.combine(alignment, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the result is added without
        // a final multiply.
        return Boolean.hashCode(bold) + result;
    }
}
