/*
 * Abstract source of an android.graphics.Path built from four float arguments. Subclasses
 * implement getPath, and the Context and AttributeSet passed to the second constructor are not
 * read here.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public abstract class PathProvider
{
    public PathProvider() {
    }
    
    public PathProvider(@NonNull final Context context, @NonNull final AttributeSet set) {
    }
    
    public abstract Path getPath(final float p0, final float p1, final float p2, final float p3);
}
