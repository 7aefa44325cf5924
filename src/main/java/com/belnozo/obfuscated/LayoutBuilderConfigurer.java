/*
 * Holds one shared instance that applies the fallback line spacing flag to a StaticLayout.Builder,
 * after rejecting a null builder.
 */
package com.belnozo.obfuscated;

import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

public final class LayoutBuilderConfigurer {

    public static final LayoutBuilderConfigurer INSTANCE = new LayoutBuilderConfigurer();

    public final void configureBuilder(@NotNull StaticLayout.Builder builder, boolean useFallbackLineSpacing) {
        Checks.checkNotNullParameter(builder, "builder");
        PlatformBuilders.setFallbackLineSpacing(builder, useFallbackLineSpacing);
    }
}
