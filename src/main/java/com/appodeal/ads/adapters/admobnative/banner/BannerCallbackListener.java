/*
 * Adapts AdMob banner events to the unified banner callback, passing a load failure on as a logged
 * message and code plus a mapped error, and clicks on as clicks.
 */
package com.appodeal.ads.adapters.admobnative.banner;

import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belnozo.obfuscated.Checks;

public final class BannerCallbackListener extends AdListener {
    public final UnifiedBannerCallback callback;

    public BannerCallbackListener(UnifiedBannerCallback callback) {
        Checks.checkNotNull(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Checks.checkNotNull(error, "error");
        super.onAdFailedToLoad(error);
        // The raw message and code are logged first, and the mapped error is reported afterwards,
        // so the callback receives both.
        callback.printError(error.getMessage(), error.getCode());
        callback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(error));
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        callback.onAdClicked();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        // Opening the ad is reported through onAdClicked, the same call that a click makes.
        callback.onAdClicked();
    }
}
