package com.belnozo.android;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.belnozo.obfuscated.AdManagerRunnable;

/**
 * AppodealAdManager's banner listener: a failed load caches the banner again after a while.
 */
public final class AppodealAdManager$setupCallbacks$1 implements BannerCallbacks {
    final AppodealAdManager this$0;

    public AppodealAdManager$setupCallbacks$1(AppodealAdManager appodealAdManager) {
        this.this$0 = appodealAdManager;
    }

    public static void retryBannerCache(AppodealAdManager manager) {
        Appodeal.cache(manager.activity, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onBannerFailedToLoad() {
        this$0.handler.postDelayed(new AdManagerRunnable(this$0, 1), AppodealAdManager.RETRY_DELAY_MS);
    }
}
