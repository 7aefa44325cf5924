/*
 * Maps CreativeLoadingMethod ordinals to case numbers: Stream to 1, PartialLoad to 2, and every
 * other slot stays 0.
 */
package com.belnozo.obfuscated;

import io.bidmachine.protobuf.CreativeLoadingMethod;

public abstract class CreativeLoadingMethodMappings {
    // Ordinal-to-case table used by switches over CreativeLoadingMethod.
    public static final int[] $SwitchMap$io$bidmachine$protobuf$CreativeLoadingMethod = new int[CreativeLoadingMethod.values().length];

    static {
        // Each constant is guarded on its own, so one that is missing at runtime leaves its slot 0
        // rather than failing class setup.
        try {
            $SwitchMap$io$bidmachine$protobuf$CreativeLoadingMethod[CreativeLoadingMethod.Stream.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$protobuf$CreativeLoadingMethod[CreativeLoadingMethod.PartialLoad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
