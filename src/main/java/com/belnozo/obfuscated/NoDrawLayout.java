/*
 * Container layout that suppresses its own drawing. dispatchDraw only null-checks the canvas and
 * does not call super, and dispatchGetDisplayList is empty.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public final class NoDrawLayout extends BaseContainerLayout {
    public NoDrawLayout(@NotNull Context context) {
        super(context);
        Checks.checkNotNull(context, "context");
    }

    // Intentionally draws nothing.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // super.dispatchDraw is not called, so whatever the parent class would draw at this point
        // is skipped. The canvas must still be non-null.
        Checks.checkNotNull(canvas, "canvas");
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
