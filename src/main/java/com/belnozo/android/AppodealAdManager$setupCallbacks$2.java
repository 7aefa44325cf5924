package com.belnozo.android;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.MrecCallbacks;
import com.belnozo.obfuscated.AdManagerRunnable;

/**
 * AppodealAdManager's MREC listener: a failed load caches the MREC again after a while.
 */
public final class AppodealAdManager$setupCallbacks$2 implements MrecCallbacks {
    final AppodealAdManager this$0;

    public AppodealAdManager$setupCallbacks$2(AppodealAdManager appodealAdManager) {
        this.this$0 = appodealAdManager;
    }

    public static void retryMrecCache(AppodealAdManager manager) {
        Appodeal.cache(manager.activity, Appodeal.MREC);
    }

    @Override
    public void onMrecFailedToLoad() {
        this$0.handler.postDelayed(new AdManagerRunnable(this$0, 2), AppodealAdManager.RETRY_DELAY_MS);
    }
}
