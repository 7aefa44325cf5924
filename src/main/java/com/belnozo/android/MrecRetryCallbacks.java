/*
 * Reacts to a failed MREC load by posting an AdManagerRunnable with mode 2 on the manager's
 * main-looper handler, RETRY_DELAY_MS (30 s) later; retryMrecCache asks Appodeal to cache the MREC
 * again for the manager's activity.
 */
package com.belnozo.android;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.MrecCallbacks;
import com.belnozo.obfuscated.AdManagerRunnable;

/**
 * AppodealAdManager's MREC listener: a failed load caches the MREC again after a while.
 */
public final class MrecRetryCallbacks implements MrecCallbacks {
    final AppodealAdManager manager;

    public MrecRetryCallbacks(AppodealAdManager appodealAdManager) {
        this.manager = appodealAdManager;
    }

    public static void retryMrecCache(AppodealAdManager manager) {
        Appodeal.cache(manager.activity, Appodeal.MREC);
    }

    @Override
    public void onMrecFailedToLoad() {
        manager.handler.postDelayed(new AdManagerRunnable(manager, 2), AppodealAdManager.RETRY_DELAY_MS);
    }
}
