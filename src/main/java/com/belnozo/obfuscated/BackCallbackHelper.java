/*
 * Builds a platform back-invoked callback from a Kotlin function, and registers or unregisters
 * callbacks on a dispatcher. The dispatcher and callback are typed Object and cast only inside
 * these methods, so any other object throws ClassCastException there. unregisterCallback needs the
 * same callback object that was registered.
 */
package com.belnozo.obfuscated;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    @NotNull
    public final OnBackInvokedCallback createBackCallback(@NotNull final Function0 onBackInvoked) {
        Checks.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        // onBackInvoked is checked for null before the adapter is built, so a null argument fails
        // here rather than when back is invoked.
        return new BackInvokedCallbackAdapter(onBackInvoked, 3);
    }

    /**
     * priority is handed to the dispatcher unchanged, and both arguments are checked for null
     * before the casts.
     */
    public final void registerCallback(@NotNull Object dispatcher, int priority, @NotNull Object callback) {
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(@NotNull Object dispatcher, @NotNull Object callback) {
        Checks.checkNotNullParameter(dispatcher, "dispatcher");
        Checks.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
