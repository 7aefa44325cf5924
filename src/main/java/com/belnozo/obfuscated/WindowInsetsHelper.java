/*
 * Static one-call wrappers over platform APIs. They build WindowInsets with cutout and inset
 * values, set a view's transition alpha and visibility, turn off a WebView's force-dark, and
 * register toolbar-style properties with the view inspector's PropertyMapper. Each method passes
 * its arguments through unchanged with no checks, so callers must invoke them only on API levels
 * where the underlying platform method exists.
 */
package com.belnozo.obfuscated;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;
import android.webkit.WebSettings;

public abstract class WindowInsetsHelper {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyTransitionAlpha(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void disableForceDark(WebSettings webSettings) {
        // Passes 0, the platform's FORCE_DARK_OFF value.
        webSettings.setForceDark(0);
    }

    /**
     * Returns an empty builder. Use newWindowInsetsBuilderFrom below to start from an existing
     * WindowInsets' values instead.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Registers "subtitle" as an object property and returns the id the mapper assigns, which a
     * caller keeps for writing the value later. The int argument is passed on as the attribute id.
     */
    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        int mapObject;
        mapObject = propertyMapper.mapObject("subtitle", i);
        return mapObject;
    }

    /**
     * Same registration as mapSubtitle, for "title".
     */
    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        int mapObject;
        mapObject = propertyMapper.mapObject("title", i);
        return mapObject;
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        int mapInt;
        // Registered as an int property, so its value must later be written as an int.
        mapInt = propertyMapper.mapInt("titleMarginBottom", i);
        return mapInt;
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        int mapResourceId;
        // Registered as a resource-id property, so the inspector treats its value as a resource
        // reference.
        mapResourceId = propertyMapper.mapResourceId("popupTheme", i);
        return mapResourceId;
    }
}
