/*
 * Adapts several unrelated back-navigation handlers to the platform OnBackInvokedCallback. The
 * constructor stores a target object and an integer selector, and onBackInvoked() casts the target
 * to the type that selector expects and calls its handler. Selectors 0 through 6 each expect one
 * target type, and every other value goes to the interstitial activity branch. The pairing is not
 * checked at construction, so a target of the wrong type only fails with ClassCastException when
 * the back event arrives.
 */
package com.belnozo.obfuscated;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ogury.ad.interstitial.ui.InterstitialActivity;

import kotlin.jvm.functions.Function0;

import yads.u82;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int callbackType;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.callbackType) {
            case 0:
                ControllerActivity.b((ControllerActivity) this.target);
                return;
            case 1:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            case 2:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 3:
                // A Kotlin lambda target is null-checked under the label $onBackInvoked before it
                // is invoked.
                Function0 function0 = (Function0) this.target;
                Checks.notNull(function0, "$onBackInvoked");
                function0.invoke();
                return;
            case 4:
                // A plain Runnable target is run directly, with no null check of its own.
                Runnable runnable = (Runnable) this.target;
                runnable.run();
                return;
            case 5:
                io.bidmachine.rendering.internal.a aVar = (io.bidmachine.rendering.internal.a) this.target;
                int i2 = io.bidmachine.rendering.internal.a.b;
                Checks.notNull(aVar, "this$0");
                aVar.a();
                return;
            case 6:
                u82.a((u82) this.target);
                return;
            default:
                com.ogury.ad.internal.z3.a((InterstitialActivity) this.target);
                return;
        }
    }
}
