/*
 * Defers one native-ad listener callback so it can run later as a Runnable. The constructor
 * captures the fromCache flag, the listener and the ad, and run() passes all three unchanged to
 * t2.l when type is 0, or to t2.m for any other type value.
 */
package com.belnozo.obfuscated;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class AdEventRunnable implements Runnable {
    public final int type;
    public final boolean fromCache;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean fromCache, MaxNativeAdListener nativeAdListener, MaxAd ad, int type) {
        this.type = type;
        this.fromCache = fromCache;
        this.listener = nativeAdListener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.t2.l(this.fromCache, this.listener, this.ad);
                break;
            default:
                com.applovin.impl.t2.m(this.fromCache, this.listener, this.ad);
                break;
        }
    }
}
