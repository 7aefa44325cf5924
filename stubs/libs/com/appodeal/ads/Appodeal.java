// Stand-in for the Appodeal ads SDK, which no registry serves: only the members the app calls.
// It loads and shows no ad; every ad type reports not loaded.
package com.appodeal.ads;

import android.app.Activity;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;

public class Appodeal {
    public static final int BANNER_VIEW = 64;
    public static final int MREC = 256;
    // The WebView shell's types (AppodealAdManager); values of our own, one bit each.
    public static final int INTERSTITIAL = 1;
    public static final int REWARDED_VIDEO = 2;
    public static final int BANNER_BOTTOM = 8;
    public static final int NATIVE = 512;

    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            callback.onInitializationFinished(new ArrayList<>());
        }
    }

    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static void setBannerViewId(int viewId) {
    }

    public static void setMrecViewId(int viewId) {
    }

    // The callbacks are not kept: the stand-in loads nothing, so it has nothing to report.
    public static void setBannerCallbacks(BannerCallbacks callbacks) {
    }

    public static void setMrecCallbacks(MrecCallbacks callbacks) {
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static void hide(Activity activity, int adTypes) {
    }
}
