package com.belnozo.android

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * JavaScript Bridge — exposed to WebView as `AndroidBridge` interface.
 *
 * Functions callable from the page:
 *   - [syncSlots]                     — passes slot positions collected by the page
 *   - [refreshPositions]              — re-collects positions of all registered slots
 *   - [resetAds]                      — resets all ad slots
 *   - [isRewardedReady]               — reports whether the rewarded ad is loaded
 *   - [showRewarded]                  — shows the rewarded ad
 *   - [showAd] / [hideAd]             — shows or hides a single slot
 *   - [hideAllAds]                    — hides all slots
 *   - [refreshAds]                    — refreshes the ads
 *   - [testStandardBanner]            — shows a minimal test banner
 *   - [showBannerBottom]              — shows the bottom banner
 *   - [hideBannerBottom]              — hides the bottom banner
 *   - [requestAds]                    — registers and shows the slots configured for a pageId
 *   - [forceCacheAll]                 — caches all ad formats
 *
 * Thread safety:
 *   - Mutating methods (show/hide/positions, banners) run on the **main thread**
 *     via [mainHandler].
 *   - [isRewardedReady] reads the loaded state directly on the calling thread.
 */
class AndroidBridge(
    private val webView: WebView,
    private val adManager: AppodealAdManager,
    private val slotTracker: SlotTracker,
    private val onSyncSlots: (List<SlotTracker.SlotRect>) -> Unit,
) {
    companion object {
        private const val TAG = "AndroidBridge"
        /** Debounce window (ms) for rapid-fire calls from WebView JavaScript */
        private const val DEBOUNCE_MS = 300L
        /** Only allow bridge calls from belnozo.com pages */
        const val ALLOWED_HOST = "belnozo.com"
        /** Bridge exposed to WebView as "AndroidBridge" */
        const val BRIDGE_NAME = "AndroidBridge"
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Debounce map: key = call key, value = last call [SystemClock.elapsedRealtime] */
    private val lastCallTimestamps = mutableMapOf<String, Long>()

    /**
     * Host of the current page URL. The bridge ignores calls from
     * any other page. We check the host suffix so subdomains
     * (e.g. `m.belnozo.com`) remain allowed.
     */
    @Volatile
    private var cachedHost: String = ""

    /**
     * Slot ID → format mapping per pageId.
     */
    private val pageSlotConfig: Map<Int, List<Pair<String, String>>> = mapOf(
        1 to listOf("ad_banner_bottom"  to "banner"),
        2 to listOf(
            "ad_banner_top"             to "banner",
            "ad_mrec"                   to "mrec",
        ),
        3 to listOf(
            "ad_banner_top_p3"          to "banner",
            "ad_native"                 to "native",
        ),
        4 to listOf(
            "ad_banner_top_p4"          to "banner",
            "ad_interstitial"           to "interstitial",
        ),
        5 to listOf(
            "ad_banner_top_p5"          to "banner",
        ),
    )

    /** Returns true if this call should be dropped (arrived within debounce window). */
    private fun debounce(key: String): Boolean {
        // elapsedRealtime is monotonic, so clock changes on the device cannot reopen or stretch
        // the window.
        val now = SystemClock.elapsedRealtime()
        val last = lastCallTimestamps[key] ?: 0L
        // A dropped call does not refresh the timestamp, so the window runs from the last accepted
        // call. For calls at 1000, 1200 and 1300 ms, the 1200 call is dropped (200 < 300) and the
        // 1300 call passes (300 is not < 300).
        if (now - last < DEBOUNCE_MS) {
            return true
        }
        // Keys are kept per call name and, where given, per slot or pageId. Throttling one key
        // never blocks another.
        lastCallTimestamps[key] = now
        return false
    }

    /**
     * Check if the bridge call should be allowed based on the current URL host.
     * Rejects calls from any domain other than [ALLOWED_HOST] or its subdomains.
     */
    private fun isAllowedHost(): Boolean {
        if (cachedHost == ALLOWED_HOST) return true
        // Matching on the leading dot accepts subdomains but rejects hosts that only end in the
        // same letters, such as "xsokkerpro.com".
        if (cachedHost.endsWith(".$ALLOWED_HOST")) return true
        return false
    }

    /**
     * Re-collect the positions of all registered slots and pass them to
     * [onSyncSlots] on the main thread.
     */
    fun triggerSyncSlots() {
        // Snapshot the IDs so the list handed to the page cannot change while the JavaScript runs.
        val registeredIds = adManager.registeredSlotIds.toList()
        // With no registered slots the page is never queried and onSyncSlots is not called, so
        // whatever positions were last applied stay in place.
        if (registeredIds.isEmpty()) return
        slotTracker.collectSlotRects(registeredIds) { rects ->
            mainHandler.post {
                onSyncSlots(rects)
            }
        }
    }

    /**
     * Update the cached host from the page URL so the bridge can
     * enforce [ALLOWED_HOST].
     */
    fun updateCachedUrl(url: String?) {
        cachedHost = try {
            // A null URL is parsed as an empty string, and a URL without a host stores no host.
            // Both cases fail the host check.
            Uri.parse(url ?: "").host ?: ""
        } catch (_: Exception) { "" }
    }

    /**
     * Synchronous — returns the *current* ready state straight from the SDK,
     * without dispatching to the main thread.
     */
    @JavascriptInterface
    fun isRewardedReady(): Boolean {
        // This runs on the JavaScript bridge thread. It has no host check and no debounce, so it
        // answers any page.
        return adManager.isRewardedLoaded
    }

    /**
     * Pass slot positions collected by the page to [onSyncSlots].
     *
     * @param jsonCoords JSON ARRAY string of viewport-relative coordinates.
     *                   Format: `[{"id":"ad_banner_top","x":0.0,"y":48.0,"w":1080.0,"h":200.0,"f":0},...]`
     */
    @JavascriptInterface
    fun syncSlots(jsonCoords: String) {
        try {
            // The outer try keeps an exception in the host check or debounce from reaching the
            // page's JavaScript.
            if (!isAllowedHost()) return
            if (debounce("syncSlots")) return
            mainHandler.post {
                try {
                    // Parsing happens on the main thread inside the posted task. A malformed
                    // payload gives an empty list, and onSyncSlots is still called with it.
                    val rects = slotTracker.parseSlotRectsFromJs(jsonCoords)
                    onSyncSlots(rects)
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Refresh positions of all registered ad slots.
     */
    @JavascriptInterface
    fun refreshPositions() {
        try {
            if (!isAllowedHost()) return
            mainHandler.post {
                try {
                    triggerSyncSlots()
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Reset all ad slots.
     */
    @JavascriptInterface
    fun resetAds() {
        try {
            if (!isAllowedHost()) return
            mainHandler.post {
                try {
                    adManager.resetSlots()
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Hide all ad slots.
     */
    @JavascriptInterface
    fun hideAllAds() {
        try {
            if (!isAllowedHost()) return
            if (debounce("hideAllAds")) return
            mainHandler.post {
                try {
                    adManager.hideAll()
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Refresh the ads.
     */
    @JavascriptInterface
    fun refreshAds() {
        try {
            if (!isAllowedHost()) return
            mainHandler.post {
                try {
                    adManager.refreshAds()
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Trigger the Rewarded ad.
     *
     * Returns the ready state immediately, while requesting an asynchronous
     * show attempt on the main thread.
     *
     * @return true if the rewarded ad is loaded at the time of the call
     */
    @JavascriptInterface
    fun showRewarded(): Boolean {
        if (!isAllowedHost()) return false
        // The ready state is read before the show is posted. The returned value reflects load
        // state at call time, not whether the later show succeeded.
        val ready = adManager.isRewardedLoaded
        mainHandler.post {
            try {
                // The rewarded slot is registered on first use, so the page never has to register
                // it.
                if (!adManager.isSlotRegistered("ad_rewarded")) {
                    adManager.registerSlot("ad_rewarded", "rewarded")
                }
                adManager.showSlot("ad_rewarded")
            } catch (_: Exception) {}
        }
        return ready
    }

    /**
     * Hide a specific ad slot.
     *
     * @param slotId The DOM element ID, e.g. "ad_banner_top"
     */
    @JavascriptInterface
    fun hideAd(slotId: String) {
        try {
            if (!isAllowedHost()) return
            // The slot ID is part of the key, so hiding different slots in quick succession is not
            // throttled.
            if (debounce("hideAd_$slotId")) return
            mainHandler.post {
                try {
                    adManager.hideSlot(slotId)
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Show ads for a specific pageId configuration.
     *
     * Hides all current ads, registers the slots configured for the pageId,
     * shows the interstitial slots and re-collects slot positions.
     *
     * @param pageId The page configuration ID (1-5)
     *               1: ad_banner_bottom (banner)
     *               2: ad_banner_top (banner) + ad_mrec (mrec)
     *               3: ad_banner_top_p3 (banner) + ad_native (native)
     *               4: ad_banner_top_p4 (banner) + ad_interstitial (interstitial)
     *               5: ad_banner_top_p5 (banner)
     */
    @JavascriptInterface
    fun requestAds(pageId: Int) {
        try {
            if (!isAllowedHost()) return
            // The pageId is part of the key. Switching between two pages inside the window is
            // allowed, but repeating the same page is dropped.
            if (debounce("requestAds_$pageId")) return
            mainHandler.post {
                try {
                    // Phase 1: hide everything currently shown
                    adManager.hideAll()

                    // Phase 2: register the configuration for this pageId
                    val config = pageSlotConfig[pageId] ?: return@post
                    for ((slotId, format) in config) {
                        // Slots already registered keep their first format. A later page cannot
                        // re-register them with another one.
                        if (!adManager.isSlotRegistered(slotId)) {
                            adManager.registerSlot(slotId, format)
                        }
                    }
                    // Show interstitial slots immediately (they are overlays, no positions needed)
                    config.filter { it.second == "interstitial" }
                        .forEach { adManager.showSlot(it.first) }

                    // Other formats: collect their positions.
                    triggerSyncSlots()
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Show an ad on a specific slot.
     *
     * Routes by format:
     * - interstitial / rewarded → [AppodealAdManager.showSlot] (full-screen overlay)
     * - other formats           → collects the slot position, then positions and
     *                            shows the slot on the main thread
     *
     * @param slotId  DOM element ID (e.g. "ad_banner_top")
     * @param format  Ad format: "native", "banner", "mrec", "interstitial", "rewarded"
     */
    @JavascriptInterface
    fun showAd(slotId: String, format: String) {
        try {
            if (!isAllowedHost()) return
            if (debounce("showAd_$slotId")) return
            mainHandler.post {
                try {
                    // The format argument takes effect only on first registration. The overlay
                    // check below still uses the argument, not the registered format.
                    if (!adManager.isSlotRegistered(slotId)) {
                        adManager.registerSlot(slotId, format)
                    }
                    // Interstitial / rewarded are full-screen overlays — show immediately
                    if (format == "interstitial" ||
                        format == "rewarded"
                    ) {
                        adManager.showSlot(slotId)
                        return@post
                    }
                    // Other formats — position then show
                    val registeredIds = adManager.registeredSlotIds.toList()
                    // Positions are fetched for all registered slots, but only the entry for
                    // slotId is used.
                    slotTracker.collectSlotRects(registeredIds) { rects ->
                        mainHandler.post {
                            try {
                                val rect = rects.firstOrNull { it.slotId == slotId }
                                // If the element is missing from the page or has zero width and
                                // height, no rect comes back and the slot is not shown.
                                if (rect != null) {
                                    adManager.positionSlot(
                                        slotId, rect.x, rect.y, rect.width, rect.height,
                                    )
                                    adManager.showSlot(slotId)
                                }
                            } catch (_: Exception) {}
                        }
                    }
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    /**
     * Show the bottom banner.
     */
    @JavascriptInterface
    fun showBannerBottom() {
        // The host check sits outside any try, and this path has no debounce.
        if (!isAllowedHost()) return
        mainHandler.post {
            try {
                adManager.showBannerBottom()
            } catch (_: Exception) {}
        }
    }

    /**
     * Hide the bottom banner.
     */
    @JavascriptInterface
    fun hideBannerBottom() {
        if (!isAllowedHost()) return
        mainHandler.post {
            try {
                adManager.hideBannerBottom()
            } catch (_: Exception) {}
        }
    }

    /**
     * Show a minimal test banner.
     */
    @JavascriptInterface
    fun testStandardBanner() {
        // No debounce is applied here.
        if (!isAllowedHost()) return
        mainHandler.post {
            try {
                adManager.testStandardBanner()
            } catch (_: Exception) {}
        }
    }

    /**
     * Force-cache all ad formats for fast show operations.
     */
    @JavascriptInterface
    fun forceCacheAll() {
        // No debounce is applied here.
        if (!isAllowedHost()) return
        mainHandler.post {
            try {
                adManager.forceCacheAll()
            } catch (_: Exception) {}
        }
    }

}
