/*
 * One-line static wrappers around the platform ContentInfo.Builder and WindowInsets rounded-corner
 * calls, so callers can build or copy a ContentInfo, set its flags, source, clip, link URI and
 * extras, or read a top corner of the insets. Each helper passes its arguments straight to the
 * framework method and returns its result unchanged.
 */
package com.belnozo.obfuscated;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoHelper {
    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setContentSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the framework returns null when the
        // display has no rounded corner there.
        return windowInsets.getRoundedCorner(1);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT, with the same null result when no corner
        // is reported.
        return windowInsets.getRoundedCorner(0);
    }

    public static void doNothing() {
    }
}
