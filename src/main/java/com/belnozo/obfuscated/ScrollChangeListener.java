/*
 * A single scroll-change listener class that serves three kinds of target, chosen by kind. The
 * stored target is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException on the first scroll.
 */
package com.belnozo.obfuscated;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollChangeListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Class cls = AndroidComposeView.p0;
                // Kind 0 null-checks the Compose view and calls its D method on every scroll.
                AndroidComposeView composeView = (AndroidComposeView) obj;
                Checks.checkNotNullParameter(composeView, "this$0");
                composeView.D();
                return;
            case 1:
                // Kind 1 and every other kind pass the target to a static method on the target's
                // own class.
                ApsAdViewBase.c((ApsAdViewBase) obj);
                return;
            default:
                com.ogury.ad.internal.j1.a((com.ogury.ad.internal.j1) obj);
                return;
        }
    }
}
