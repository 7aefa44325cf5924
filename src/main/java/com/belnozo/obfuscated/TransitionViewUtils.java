/*
 * Static entry point for view changes made during transitions. It delegates to an implementation
 * chosen once by API level: ViewUtilsApi29 on API 29 and above, ViewUtilsBase otherwise. It also
 * creates the translationAlpha property constant.
 */
package com.belnozo.obfuscated;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransitionViewUtils {
    /**
     * Mutable static field, so replacing it changes the behavior of every caller.
     */
    public static ViewUtilsBase impl;
    public static final ViewProperty TRANSLATION_ALPHA_PROPERTY;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29(12);
        } else {
            impl = new ViewUtilsBase(12);
        }
        TRANSLATION_ALPHA_PROPERTY = new ViewProperty(5, "translationAlpha", Float.class);
        new ViewProperty(6, "clipBounds", Rect.class);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call through impl, whose class was chosen by API level when
        // this class loaded.
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
