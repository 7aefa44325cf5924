/*
 * Builds three lookup tables from enum ordinal to a 1-based case number, and any ordinal left
 * unassigned reads 0. The second table maps FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE to 1
 * through 4, so CENTER_CROP, for example, reads 0.
 */
package com.belnozo.obfuscated;

import android.widget.ImageView;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Needs CoreUtils.values(4) to have at least four entries; a shorter array would make the
        // assignments below throw during class initialization.
        int[] firstMapping = new int[CoreUtils.values(4).length];
        firstMapping[0] = 1;
        firstMapping[1] = 2;
        firstMapping[2] = 3;
        firstMapping[3] = 4;
        $EnumSwitchMapping$0 = firstMapping;
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        $EnumSwitchMapping$1 = scaleTypeMapping;
        int[] thirdMapping = new int[CoreUtils.values(2).length];
        thirdMapping[0] = 1;
        thirdMapping[1] = 2;
        $EnumSwitchMapping$2 = thirdMapping;
    }
}
