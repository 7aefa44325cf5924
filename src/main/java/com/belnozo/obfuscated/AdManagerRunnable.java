package com.belnozo.obfuscated;

import com.belnozo.android.AppodealAdManager;
import com.belnozo.android.AppodealAdManager$setupCallbacks$1;
import com.belnozo.android.AppodealAdManager$setupCallbacks$2;

/**
 * One Runnable for three ad manager jobs. Kind 0 runs the post-init cache, 1 retries the banner
 * cache, and any other kind retries the MREC cache.
 */
public final class AdManagerRunnable implements Runnable {
    public final int kind;
    public final AppodealAdManager adManager;

    public AdManagerRunnable(AppodealAdManager appodealAdManager, int i) {
        this.kind = i;
        this.adManager = appodealAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppodealAdManager.runPostInitCache(this.adManager);
                return;
            case 1:
                AppodealAdManager$setupCallbacks$1.retryBannerCache(this.adManager);
                return;
            default:
                AppodealAdManager$setupCallbacks$2.retryMrecCache(this.adManager);
                return;
        }
    }
}
