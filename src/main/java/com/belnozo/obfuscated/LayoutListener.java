/*
 * Routes a view-tree global-layout event to one of four targets, chosen by the kind passed at
 * construction. Kinds 0, 1 and 2 each expect a specific view or delegate type, and any other kind
 * treats the target as a CustomizableMediaView. The target is cast only when a layout pass fires,
 * so a mismatched kind and target shows up as a ClassCastException at that point.
 */
package com.belnozo.obfuscated;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.monetization.ads.nativeads.CustomizableMediaView;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AccessibilityListDelegate.a((AccessibilityListDelegate) this.target);
                return;
            case 1:
                Class viewClass = AndroidComposeView.p0;
                AndroidComposeView view = (AndroidComposeView) this.target;
                // The compose view is null-checked under the label this$0 before its D method
                // runs.
                Checks.notNull(view, "this$0");
                view.D();
                return;
            case 2:
                ApsAdViewBase.b((ApsAdViewBase) this.target);
                return;
            default:
                CustomizableMediaView.b((CustomizableMediaView) this.target);
                return;
        }
    }
}
