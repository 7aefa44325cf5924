/*
 * Operations for a drawable, view-like element: it takes transform values such as translation,
 * scale, rotation, pivot, camera distance and a Matrix, appearance values such as alpha,
 * elevation, background colour, outline, clip bounds and layer type, and draws onto an android
 * Canvas. It also has bind, reset and release calls, and getters for width, height, flags, mode
 * and several state checks.
 */
package com.belnozo.obfuscated;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface ViewDelegate {
    void reset();

    boolean hasOverlap();

    int getCount();

    void setElevation(float f);

    void setAlpha(float f);

    void setBackgroundColor(int i);

    void setRotation(float f);

    void setLayerType(int i);

    float getElevation();

    float getAlpha();

    void draw(Canvas canvas);

    void setRotationX(float f);

    void setClipToOutline(boolean z);

    void setRotationY(float f);

    void setVisibility(int i);

    boolean isAttached();

    int getHeight();

    int getWidth();

    boolean isDirty();

    boolean isReady();

    void setScaleX(float f);

    void setScaleY(float f);

    void setTransform(Matrix matrix);

    void setTranslationX(float f);

    void setOverlay(int i);

    int getFlags();

    void release();

    void setTranslationY(float f);

    void setPivotX(float f);

    void setPivotY(float f);

    void setOutline(Outline outline);

    void bind(Canvas2 canvas, ClipPath clip, LayoutWrapper layout);

    void setCameraDistance(float f);

    int getLayerType();

    void setEnabled(boolean z);

    int getMode();

    boolean setClipBounds(int i, int i2, int i3, int i4);
}
