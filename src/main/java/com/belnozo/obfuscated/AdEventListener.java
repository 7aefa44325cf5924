/*
 * Callback interface for ad lifecycle events: a failure receives a non-null VungleError, while
 * start, end, click, reward, leaving the application and impression each receive a nullable
 * string.
 */
package com.belnozo.obfuscated;

import com.vungle.ads.VungleError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdEventListener {
    void onFailure(@NotNull VungleError vungleError);

    void onAdEnd(@Nullable String str);

    void onAdStart(@Nullable String str);

    void onAdClick(@Nullable String str);

    void onAdRewarded(@Nullable String str);

    void onAdLeftApplication(@Nullable String str);

    void onAdImpression(@Nullable String str);
}
