/*
 * Builds an ObjectAnimator that moves a property along a Path; because no converter is passed, the
 * property itself must take PointF values.
 */
package com.belnozo.obfuscated;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorFactory {
    public static <T, V> ObjectAnimator animatePath(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
