/*
 * Load outcome callback: onSuccess takes no data, and onError receives a non-null VungleError.
 */
package com.belnozo.obfuscated;

import com.vungle.ads.VungleError;

import org.jetbrains.annotations.NotNull;

public interface AdLoadListener {
    void onSuccess();

    void onError(@NotNull VungleError vungleError);
}
