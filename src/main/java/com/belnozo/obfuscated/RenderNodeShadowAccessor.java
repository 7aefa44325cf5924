/*
 * Exposes get and set for a RenderNode's ambient and spot shadow colours through one shared
 * instance; each call goes straight to the node.
 */
package com.belnozo.obfuscated;

import android.view.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeShadowAccessor {
    /**
     * Holds no state; all methods act only on the node passed in.
     */
    public static final RenderNodeShadowAccessor INSTANCE = new RenderNodeShadowAccessor();

    public final int getAmbientShadowColor(@NotNull RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode node) {
        return node.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(@NotNull RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(@NotNull RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
