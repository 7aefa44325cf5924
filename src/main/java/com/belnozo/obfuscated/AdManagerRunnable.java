/*
 * Wraps one ad manager as a Runnable so a single class can schedule three different tasks. The
 * kind code fixed at construction picks which static helper run() calls with the stored manager.
 */
package com.belnozo.obfuscated;

import com.belnozo.android.AppodealAdManager;
import com.belnozo.android.BannerRetryCallbacks;
import com.belnozo.android.MrecRetryCallbacks;

public final class AdManagerRunnable implements Runnable {
    public final int kind;
    public final AppodealAdManager adManager;

    public AdManagerRunnable(AppodealAdManager appodealAdManager, int i) {
        this.kind = i;
        this.adManager = appodealAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs the post-init cache step and kind 1 retries the banner cache; any other
        // value, not only 2, retries the MREC cache.
        switch (this.kind) {
            case 0:
                AppodealAdManager.runPostInitCache(this.adManager);
                return;
            case 1:
                BannerRetryCallbacks.retryBannerCache(this.adManager);
                return;
            default:
                MrecRetryCallbacks.retryMrecCache(this.adManager);
                return;
        }
    }
}
