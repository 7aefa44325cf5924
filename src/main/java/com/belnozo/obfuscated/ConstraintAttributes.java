/*
 * Reads one XML element's styled attributes into optional minimum and maximum x and y bounds, plus
 * an optional ConstraintSet cloned from a referenced layout. isInside then tests a point against
 * whichever bounds were set.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAttributes {
    /**
     * NaN means the bound was not given in the XML; isInside skips every NaN bound, so an element
     * with no bounds accepts any point.
     */
    public float minX = Float.NaN;
    public float minY = Float.NaN;
    public float maxX = Float.NaN;
    public float maxY = Float.NaN;
    /**
     * Stays -1 unless attribute 0 is present.
     */
    public int resourceId = -1;
    public androidx.constraintlayout.widget.ConstraintSet constraintSet;

    public ConstraintAttributes(Context context, XmlResourceParser xmlResourceParser) {
        // The loop visits only the attributes actually present, so missing ones keep their NaN or
        // -1 defaults.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrIds.VARIANT);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.resourceId);
                this.resourceId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a layout-type reference is inflated. Its root is cast to ConstraintLayout,
                // so a layout with a different root type throws ClassCastException here; the
                // cloned set copies that root's constraints.
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    this.constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == 1) {
                this.maxY = typedArrayObtainStyledAttributes.getDimension(index, this.maxY);
            } else if (index == 2) {
                this.minY = typedArrayObtainStyledAttributes.getDimension(index, this.minY);
            } else if (index == 3) {
                this.maxX = typedArrayObtainStyledAttributes.getDimension(index, this.maxX);
            } else if (index == 4) {
                this.minX = typedArrayObtainStyledAttributes.getDimension(index, this.minX);
            }
        }
        // recycle hands the TypedArray back and must come after the last read from it.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Bounds are inclusive: with minX 0, maxX 100 and the y bounds unset, isInside(100, 999) is
     * true and isInside(100.5, 0) is false.
     */
    public final boolean isInside(float f, float f2) {
        if (!Float.isNaN(this.minX) && f < this.minX) {
            return false;
        }
        if (!Float.isNaN(this.minY) && f2 < this.minY) {
            return false;
        }
        if (!Float.isNaN(this.maxX) && f > this.maxX) {
            return false;
        }
        // A NaN coordinate fails none of the comparisons, so it counts as inside.
        return Float.isNaN(this.maxY) || !(f2 > this.maxY);
    }
}
