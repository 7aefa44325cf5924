package com.belnozo.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.appodeal.ads.MrecView;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.obfuscated.AdManagerRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ads for the page's HTML slots (driven by AndroidBridge). Banner, MREC and native slots each get
 * a view in the overlay that lies over the WebView, moved to the rect the page reports;
 * interstitial and rewarded slots are full-screen and are only shown through Appodeal.
 */
public class AppodealAdManager {
    static final long CACHE_DELAY_MS = 1000L;
    static final long RETRY_DELAY_MS = 30000L;
    private static final int ALL_TYPES = Appodeal.BANNER_VIEW | Appodeal.MREC | Appodeal.NATIVE
            | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO;

    final Activity activity;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout overlay;
    /** Every registered slot and its format. */
    private final Map<String, String> formats = new HashMap<>();
    /** The slots laid over the page (banner, mrec, native) and their views. */
    private final Map<String, View> slotViews = new LinkedHashMap<>();

    public AppodealAdManager(Activity activity, FrameLayout overlay) {
        this.activity = activity;
        this.overlay = overlay;
        setupCallbacks();
        Appodeal.initialize(activity, GlobalHelper.getInstance().APPODEAL_APP_KEY, ALL_TYPES,
                errors -> handler.postDelayed(new AdManagerRunnable(this, 0), CACHE_DELAY_MS));
    }

    private void setupCallbacks() {
        Appodeal.setBannerCallbacks(new BannerRetryCallbacks(this));
        Appodeal.setMrecCallbacks(new MrecRetryCallbacks(this));
    }

    public static void runPostInitCache(AppodealAdManager manager) {
        Appodeal.cache(manager.activity, ALL_TYPES);
    }

    private static int typeOf(String format) {
        switch (format) {
            case "banner":
                return Appodeal.BANNER_VIEW;
            case "mrec":
                return Appodeal.MREC;
            case "native":
                return Appodeal.NATIVE;
            case "interstitial":
                return Appodeal.INTERSTITIAL;
            case "rewarded":
                return Appodeal.REWARDED_VIDEO;
            default:
                return 0;
        }
    }

    /** Ids of the slots laid over the page, whose positions the bridge collects. */
    public Collection<String> getRegisteredSlotIds() {
        return new ArrayList<>(slotViews.keySet());
    }

    /** Read on the JavaScript bridge thread: asks the SDK, keeps no state of its own. */
    public boolean isRewardedLoaded() {
        return Appodeal.isLoaded(Appodeal.REWARDED_VIDEO);
    }

    public boolean isSlotRegistered(String slotId) {
        return formats.containsKey(slotId);
    }

    public void registerSlot(String slotId, String format) {
        formats.put(slotId, format);
        int type = typeOf(format);
        if (type == Appodeal.BANNER_VIEW || type == Appodeal.MREC || type == Appodeal.NATIVE) {
            View view = type == Appodeal.BANNER_VIEW ? new BannerView(activity, null)
                    : type == Appodeal.MREC ? new MrecView(activity, null) : new FrameLayout(activity);
            view.setId(View.generateViewId());
            view.setTag(slotId);
            view.setBackgroundColor(activity.getResources().getColor(R.color.web_ad_slot));
            view.setVisibility(View.GONE);
            overlay.addView(view, new FrameLayout.LayoutParams(0, 0));
            slotViews.put(slotId, view);
        }
        Appodeal.cache(activity, type);
    }

    /** Moves and sizes a slot's view; pixels from the WebView's top-left corner. */
    public void positionSlot(String slotId, float x, float y, float width, float height) {
        View view = slotViews.get(slotId);
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width), Math.round(height));
        params.leftMargin = Math.round(x);
        params.topMargin = Math.round(y);
        view.setLayoutParams(params);
    }

    public void showSlot(String slotId) {
        String format = formats.get(slotId);
        if (format == null) {
            return;
        }
        View view = slotViews.get(slotId);
        if (view instanceof BannerView) {
            Appodeal.setBannerViewId(view.getId());
        } else if (view instanceof MrecView) {
            Appodeal.setMrecViewId(view.getId());
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        Appodeal.show(activity, typeOf(format));
    }

    public void hideSlot(String slotId) {
        View view = slotViews.get(slotId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Hides every slot and the SDK's banner and MREC, keeping the slots registered. */
    public void hideAll() {
        for (View view : slotViews.values()) {
            view.setVisibility(View.GONE);
        }
        Appodeal.hide(activity, Appodeal.BANNER_VIEW | Appodeal.MREC);
    }

    public void resetSlots() {
        hideAll();
        for (View view : slotViews.values()) {
            overlay.removeView(view);
        }
        slotViews.clear();
        formats.clear();
    }

    /** Caches again the formats of the registered slots. */
    public void refreshAds() {
        int types = 0;
        for (String format : formats.values()) {
            types |= typeOf(format);
        }
        if (types != 0) {
            Appodeal.cache(activity, types);
        }
    }

    public void showBannerBottom() {
        Appodeal.show(activity, Appodeal.BANNER_BOTTOM);
    }

    public void hideBannerBottom() {
        Appodeal.hide(activity, Appodeal.BANNER_BOTTOM);
    }

    public void testStandardBanner() {
        Appodeal.cache(activity, Appodeal.BANNER_BOTTOM);
        Appodeal.show(activity, Appodeal.BANNER_BOTTOM);
    }

    public void forceCacheAll() {
        Appodeal.cache(activity, ALL_TYPES);
    }
}
