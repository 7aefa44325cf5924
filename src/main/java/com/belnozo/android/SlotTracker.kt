package com.belnozo.android

import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the positions of HTML ad slots from the WebView.
 *
 * Position data source: **`getBoundingClientRect()`**, scaled by the
 * WebView scale.
 */
class SlotTracker(private val webView: WebView) {

    companion object {
        private const val TAG = "SlotTracker"
    }

    /**
     * Represents viewport-relative bounds of an HTML slot.
     * Coordinates come from `getBoundingClientRect()`.
     */
    data class SlotRect(
        val slotId: String,
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
        /** True if the element has `position:fixed` anywhere in its ancestor chain */
        val fixed: Boolean = false,
    )

    /**
     * Build the JavaScript code that finds elements by ID and reports their bounds.
     *
     * The JS code (inside the IIFE) builds a JSON array of `{ id, x, y, w, h, f }`
     * objects for each found element with a non-empty rect.
     */
    private fun buildCollectJs(slotIds: List<String>): String {
        // Quoted and escaped ID strings for safe JS array literal embedding
        val jsIds = slotIds.joinToString(",") { JSONObject.quote(it) }
        /**
         * JSONObject.quote escapes quotes and backslashes, so each ID becomes a valid JS string
         * literal. An empty list yields an empty array and the result "[]".
         */
        return """
        (function() {
            var ids = [$jsIds];
            var result = [];
            for (var i = 0; i < ids.length; i++) {
                var el = document.getElementById(ids[i]);
                if (!el) continue;
                var rect = el.getBoundingClientRect();
                if (rect.width === 0 && rect.height === 0) continue;
                var fixed = false;
                var node = el;
                while (node && node !== document.body) {
                    if (window.getComputedStyle(node).position === 'fixed') { fixed = true; break; }
                    node = node.parentElement;
                }
                result.push({
                    id: ids[i],
                    x: rect.left,
                    y: rect.top,
                    w: rect.width,
                    h: rect.height,
                    f: fixed ? 1 : 0
                });
            }
            return JSON.stringify(result);
        })();
        """.trimIndent()
    }

    /**
     * Collect positions of the given slot IDs from the WebView via
     * [WebView.evaluateJavascript].
     *
     * The getBoundingClientRect() values are CSS pixels; they are multiplied
     * by [WebView.getScale]. On any failure the callback receives an empty list.
     */
    fun collectSlotRects(
        slotIds: List<String>,
        callback: (List<SlotRect>) -> Unit,
    ) {
        val js = buildCollectJs(slotIds)
        // The WebView delivers this callback on the UI thread, with the script's result encoded as
        // JSON.
        webView.evaluateJavascript(js) { resultJson ->
            try {
                // evaluateJavascript may wrap the return in quotes
                val cleaned = resultJson?.trim()?.removeSurrounding("\"")
                    ?.replace("\\\"", "\"")?.replace("\\\\", "\\")
                // A script result of null or undefined arrives as the text "null".
                if (cleaned == null || cleaned.isEmpty() || cleaned == "null") {
                    callback(emptyList())
                    return@evaluateJavascript
                }

                // The unwrap above reverses one level of JSON string encoding. For example,
                // "[{\"id\":\"a\"}]" with its outer quotes becomes [{"id":"a"}]. Replacing \"
                // before \\ keeps an escaped backslash followed by a quote intact.
                val array = JSONArray(cleaned)
                // CSS pixels are multiplied by the scale. A left of 10 at scale 2.625 gives x =
                // 26.25.
                val density = webView.scale  // WebViews scale factor
                val rects = mutableListOf<SlotRect>()

                for (i in 0 until array.length()) {
                    // A missing id, x, y, w or h throws. The catch then replaces the whole batch
                    // with an empty list, not just the bad entry.
                    val obj = array.getJSONObject(i)
                    rects.add(
                        SlotRect(
                            slotId = obj.getString("id"),
                            x = (obj.getDouble("x").toDouble() * density).toFloat(),
                            y = (obj.getDouble("y").toDouble() * density).toFloat(),
                            width = (obj.getDouble("w").toDouble() * density).toFloat(),
                            height = (obj.getDouble("h").toDouble() * density).toFloat(),
                            fixed = obj.optInt("f", 0) == 1,
                        )
                    )
                }

                callback(rects)
            } catch (e: Exception) {
                // Failure and "no slots found" both reach the callback as an empty list.
                callback(emptyList())
            }
        }
    }

    /**
     * Parse the `syncSlots` JSON coords sent by the page.
     *
     * Expected format (ARRAY — via getBoundingClientRect()):
     * `[{"id":"ad_banner_top","x":0.0,"y":48.0,"w":1080.0,"h":200.0,"f":0}, ...]`
     * Coordinates are viewport-relative and are multiplied by [WebView.getScale].
     *
     * The `f` (fixed) flag is `1` if the element has `position:fixed` anywhere in
     * its ancestor chain, `0` otherwise. Returns an empty list on parse failure.
     */
    fun parseSlotRectsFromJs(jsonStr: String): List<SlotRect> {
        return try {
            // The page passes the array text directly, so unlike collectSlotRects no unwrapping is
            // done.
            val array = JSONArray(jsonStr)
            val density = webView.scale
            val rects = ArrayList<SlotRect>(array.length())
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                rects.add(
                    SlotRect(
                        slotId = obj.getString("id"),
                        x = (obj.getDouble("x") * density).toFloat(),
                        y = (obj.getDouble("y") * density).toFloat(),
                        width = (obj.getDouble("w") * density).toFloat(),
                        height = (obj.getDouble("h") * density).toFloat(),
                        fixed = obj.optInt("f", 0) == 1,
                    )
                )
            }
            // Only "f": 1 marks a rect as fixed. An absent or other value gives false.
            rects
        } catch (_: Exception) {
            emptyList()
        }
    }
}
