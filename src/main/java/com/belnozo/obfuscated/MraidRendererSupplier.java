/*
 * Function0 that returns the result of one of three static MraidAdRenderer calls on the stored
 * renderer. kind selects the call: 0 and 1 pick specific ones, and any other value falls to the
 * third.
 */
package com.belnozo.obfuscated;

import com.renlarix.sdk.mraid.MraidAdRenderer;

import kotlin.jvm.functions.Function0;

public final class MraidRendererSupplier implements Function0 {
    public final int kind;
    public final MraidAdRenderer renderer;

    public MraidRendererSupplier(MraidAdRenderer mraidAdRenderer, int i) {
        this.kind = i;
        this.renderer = mraidAdRenderer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MraidAdRenderer.c(this.renderer);
            case 1:
                return MraidAdRenderer.k(this.renderer);
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                return MraidAdRenderer.i(this.renderer);
        }
    }
}
