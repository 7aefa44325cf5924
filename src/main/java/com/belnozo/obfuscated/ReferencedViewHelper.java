/*
 * Lets a ConstraintHelper pass its own visibility and elevation on to other views in its parent
 * ConstraintLayout. h turns on two flags when the XML sets attribute index 6 or 22. Once attached,
 * the helper resolves each id from b[0] to b[c-1] in the parent and, per flag, copies its
 * visibility to that view or adds its elevation to that view's translationZ. Later setVisibility
 * or setElevation calls hand the parent to d, the same call e makes.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends ConstraintHelper {
    /**
     * Both flags start false and are set only in h, so a helper built without attributes never
     * pushes anything on attach.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    public ReferencedViewHelper(Context context) {
        super(context);
    }

    @Override
    public final void e(ConstraintLayout constraintLayout) {
        d(constraintLayout);
    }

    @Override
    public void h(AttributeSet attributeSet) {
        super.h(attributeSet);
        if (attributeSet != null) {
            // Only the presence of index 6 or 22 matters, not its value, and neither flag is
            // cleared once set.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrIds.mainAttrIds);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray goes back to the framework here and must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Base version does nothing; it is not final, so subclasses may override it.
     */
    public void applyConstraints(LayoutWidget widget, int widthSpec, int heightSpec) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing happens unless a flag is set and the parent is a ConstraintLayout; ids that
        // resolve to no view are skipped.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < c; i++) {
                    View viewById = constraintLayout.getViewById(b[i]);
                    if (viewById != null) {
                        if (this.applyVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        // Elevation is added rather than set, so each attach adds it again; zero
                        // or negative elevation is ignored.
                        if (this.applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }

    public ReferencedViewHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ReferencedViewHelper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
