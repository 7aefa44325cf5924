/*
 * Gathers the inputs for sizing memory use: the activity manager, the display dimensions and a
 * memoryScale factor. The scale starts at 4 below API 26 and at 1 from API 26 on. It is set to 0
 * on API 26+ devices that the ActivityManager reports as low-RAM.
 */
package com.belnozo.obfuscated;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryBudget {
    public static final int DEFAULT_MEMORY_SCALE;
    public final ActivityManager activityManager;
    public final Context context;
    public final ScreenDimensions displayInfo;
    public float memoryScale;

    static {
        DEFAULT_MEMORY_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public MemoryBudget(Context context) {
        this.memoryScale = DEFAULT_MEMORY_SCALE;
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to ActivityManager
        // matches the platform service.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.displayInfo = new ScreenDimensions(context.getResources().getDisplayMetrics(), 7);
        // The SDK check comes first, so isLowRamDevice is consulted only on API 26+. Example: a
        // low-RAM device on API 28 ends with scale 0, while one on API 24 keeps 4.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryScale = 0.0f;
        }
    }
}
