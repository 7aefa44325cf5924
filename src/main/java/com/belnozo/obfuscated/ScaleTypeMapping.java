/*
 * A lookup table from ImageView.ScaleType ordinal to case numbers 1 to 7 for a switch; any
 * constant that is not listed, such as MATRIX, keeps 0.
 */
package com.belnozo.obfuscated;

import android.widget.ImageView;

public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] mapping = new int[ImageView.ScaleType.values().length];
        // Each write sits in its own try block, so a constant missing at runtime throws
        // NoSuchFieldError for that entry only and leaves its slot 0 instead of failing class
        // initialization.
        try {
            mapping[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.FIT_START.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$widget$ImageView$ScaleType = mapping;
    }
}
