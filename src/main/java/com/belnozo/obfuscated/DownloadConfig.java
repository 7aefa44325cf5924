/*
 * Gathers the parts a download setup needs: a cache factory built around the shared download
 * manager, a fixed fallback factory and the application context. The download manager is resolved
 * from the service locator when the constructor runs, so the locator must be ready before any
 * instance is created.
 */
package com.belnozo.obfuscated;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DownloadConfig {
    public final Function0 cacheFactory;
    public final Function0 fallbackFactory;
    public final Context context;

    public DownloadConfig(Context context) {
        PlayerDownloadManager downloadManager = (PlayerDownloadManager) PlayerServiceLocator.instance.dependencies.resolve().downloadManager.getValue();
        DownloadCacheFactory cacheFactory = new DownloadCacheFactory(downloadManager);
        PlayerFunctions fallbackFactory = PlayerFunctions.FALLBACK_FACTORY;
        this.cacheFactory = cacheFactory;
        this.fallbackFactory = fallbackFactory;
        // The application context is kept instead of the one passed in, so holding this object
        // does not keep an activity alive.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }
}
