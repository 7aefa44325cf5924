/*
 * Mutable holder for an advertising identifier and a limit-ad-tracking flag, written through the
 * setters and read back through the getters; the identifier stays null until set and the flag
 * starts false.
 */
package com.belnozo.obfuscated;

import org.jetbrains.annotations.Nullable;

public final class AdvertisingInfo {

    @Nullable
    private String advertisingId;
    private boolean limitAdTracking;

    @Nullable
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public final void setAdvertisingId(@Nullable String str) {
        this.advertisingId = str;
    }

    public final void setLimitAdTracking(boolean z) {
        this.limitAdTracking = z;
    }
}
