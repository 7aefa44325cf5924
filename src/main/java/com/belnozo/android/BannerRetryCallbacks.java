/*
 * Banner load failures are handed to AppodealAdManager's main-thread handler as a delayed
 * AdManagerRunnable, and retryBannerCache is the call that caches BANNER_VIEW again for the
 * manager's activity.
 */
package com.belnozo.android;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.belnozo.obfuscated.AdManagerRunnable;

/**
 * AppodealAdManager's banner listener: a failed load caches the banner again after a while.
 */
public final class BannerRetryCallbacks implements BannerCallbacks {
    final AppodealAdManager manager;

    public BannerRetryCallbacks(AppodealAdManager appodealAdManager) {
        this.manager = appodealAdManager;
    }

    public static void retryBannerCache(AppodealAdManager manager) {
        Appodeal.cache(manager.activity, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onBannerFailedToLoad() {
        // A new runnable is posted for each failure, 30 000 ms (RETRY_DELAY_MS) later, on the
        // handler bound to the main looper.
        manager.handler.postDelayed(new AdManagerRunnable(manager, 1), AppodealAdManager.RETRY_DELAY_MS);
    }
}
