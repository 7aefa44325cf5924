/*
 * Gathers many small callback and factory implementations on one stateless class. Static helpers
 * delete removable spans around a collapsed text cursor, marshal a converted list plus a long into
 * Parcel bytes, and choose load-error and retry behaviour for media loads. Instance methods build
 * playlist parsers, pick subtitle parsers by MIME type, compute a uniform scale, and create and
 * install a plugin feature. The remaining interface methods are empty or return fixed values.
 */
package com.belnozo.obfuscated;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.Selection;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;

import coil.memory.MemoryCache.Key;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public class MediaCallbacks implements TextEditCallbacks, LifecycleCallbacks, EventSink, ListenerRegistry, PlaylistParserFactory, StreamParser, ScaleStrategy, SubtitleParserProvider, BitmapMemoryCache, ClientPluginFactory, BitmapTransformer, MapFactory, DebugLogger {

    /**
     * Deletes text around a collapsed cursor only when that range overlaps at least one
     * RemovableSpan, widening the deletion to cover each such span in full. i and i2 count units
     * before and after the cursor, and z switches from char counting to code-point counting.
     * Returns false for a null editable, negative counts, a missing or non-collapsed selection, an
     * unpaired surrogate met while counting, or no span found.
     */
    public static boolean deleteSpansInSelection(BatchEditController batchEditController, Editable editable, int i, int i2, boolean z) {
        if (editable == null || i < 0 || i2 < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            if (z) {
                // Walk back over i code points, treating surrogate pairs as one
                int i3 = selectionStart;
                int max = Math.max(i, 0);
                int length = editable.length();
                backward:
                {
                    if (i3 >= 0 && length >= i3 && max >= 0) {
                        loop1:
                        while (true) {
                            boolean z2 = false;
                            while (true) {
                                if (max == 0) {
                                    break backward;
                                }
                                i3--;
                                // When the walk runs off the start of the text, a half-read pair
                                // fails; otherwise the start clamps to 0 with fewer units
                                // consumed.
                                if (i3 < 0) {
                                    if (z2) {
                                        break loop1;
                                    }
                                    i3 = 0;
                                    break backward;
                                }
                                char charAt = editable.charAt(i3);
                                // z2 means a low surrogate was just passed, so this char must be
                                // its high half, and the pair counts as one code point. Example:
                                // cursor at index 4 after "ab" plus one pair, with i=1. Index 3 is
                                // low and index 2 is high, so the start becomes 2 and the whole
                                // pair is covered.
                                if (z2) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break loop1;
                                    }
                                    max--;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    max--;
                                    continue;
                                }
                                // A high surrogate met without its low half means the cursor sat
                                // inside a pair, and the whole call fails.
                                if (Character.isHighSurrogate(charAt)) {
                                    break loop1;
                                }
                                z2 = true;
                            }
                        }
                    }
                    // This is reached after a failed bounds check or a broken pair, and -1 makes
                    // the method return false.
                    i3 = -1;
                }
                // Walk forward over i2 code points, treating surrogate pairs as one
                int i4 = selectionEnd;
                int max2 = Math.max(i2, 0);
                int length2 = editable.length();
                forward:
                {
                    if (i4 >= 0 && length2 >= i4 && max2 >= 0) {
                        loop2:
                        while (true) {
                            boolean z4 = false;
                            while (true) {
                                if (max2 == 0) {
                                    break forward;
                                }
                                // At the end of the text the walk stops at the length, unless a
                                // high surrogate is still waiting for its low half.
                                if (i4 >= length2) {
                                    if (z4) {
                                        break loop2;
                                    }
                                    break forward;
                                }
                                char charAt2 = editable.charAt(i4);
                                if (z4) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        break loop2;
                                    }
                                    max2--;
                                    i4++;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt2)) {
                                    max2--;
                                    i4++;
                                    continue;
                                }
                                // A low surrogate with no preceding high half means the cursor was
                                // inside a pair, and the call fails.
                                if (Character.isLowSurrogate(charAt2)) {
                                    break loop2;
                                }
                                i4++;
                                z4 = true;
                            }
                        }
                    }
                    i4 = -1;
                }
                if (i3 == -1 || i4 == -1) {
                    return false;
                }
                i = i3;
                selectionEnd = i4;
            } else {
                // Char mode only clamps. Example: a start of 3 with i=5 gives 0, and an end past
                // the text gives the text length.
                i = Math.max(selectionStart - i, 0);
                selectionEnd = Math.min(selectionEnd + i2, editable.length());
            }
            RemovableSpan[] removableSpanArr = editable.getSpans(i, selectionEnd, RemovableSpan.class);
            if (removableSpanArr != null && removableSpanArr.length > 0) {
                int i5 = i;
                int i6 = selectionEnd;
                // The found spans may reach beyond the counted range. The loop takes the union of
                // their extents with that range. Example: range [4,5] plus a span at [2,5] gives
                // [2,5].
                for (RemovableSpan removableSpan : removableSpanArr) {
                    int spanStart = editable.getSpanStart(removableSpan);
                    int spanEnd = editable.getSpanEnd(removableSpan);
                    int i7 = Math.min(spanStart, i5);
                    i6 = Math.max(spanEnd, i6);
                    i5 = i7;
                }
                int max3 = Math.max(i5, 0);
                int min = Math.min(i6, editable.length());
                // Bracketing with beginBatchEdit and endBatchEdit groups the single delete as one
                // batch on the controller.
                batchEditController.beginBatchEdit();
                editable.delete(max3, min);
                batchEditController.endBatchEdit();
                return true;
            }
        }
        return false;
    }

    /**
     * Converts each list element to a Bundle with ConverterFunction(3), stores the list under key
     * "c" and j under key "d", and returns the marshalled bytes of a Parcel holding that Bundle. A
     * reader has to use the same two keys. An empty list still produces a Bundle with an empty
     * list.
     */
    public static byte[] marshallPayload(long j, ImmutableListBase immutableList) {
        ConverterFunction converterFunction = new ConverterFunction(3);
        ArrayList arrayList = new ArrayList(immutableList.size());
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            arrayList.add((Bundle) converterFunction.apply(iterator.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are taken before recycle(), because the Parcel goes back to the platform pool
        // afterwards.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    /**
     * Returns an action only for an HTTP status of 403, 404, 410, 416, 500 or 503, and only while
     * more than one track is not excluded. Every other error, including other exception types,
     * gives null. Example: 3 tracks with 2 excluded leaves 1, so a 404 still returns null.
     */
    public static LoadErrorAction getLoadErrorAction(RetryState retryState, LoadErrorInfo loadErrorInfo) {
        IOException iOException = loadErrorInfo.exception;
        if (iOException instanceof InvalidResponseCodeException) {
            int i = ((InvalidResponseCodeException) iOException).e;
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (retryState.trackCount - retryState.excludedTrackCount > 1) {
                    return new LoadErrorAction(2, 60000L, 3);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns -9223372036854775807 for parser errors, missing files, blocked cleartext requests,
     * unexpected loader errors, and any error whose cause chain holds a DataSourceException with
     * code 2008. Every other error gets RetryMath.linearDelay of the error count with the
     * arguments 1, 1000 and 5000.
     */
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        boolean z;
        Throwable th = loadErrorInfo.exception;
        if (th instanceof ParserException) {
            return -9223372036854775807L;
        }
        if (!(th instanceof FileNotFoundException) && !(th instanceof CleartextNotPermittedException) && !(th instanceof UnexpectedLoaderException)) {
            int i = DataSourceException.c;
            Throwable th2 = th;
            // Follows getCause() links until null, so a DataSourceException wrapped deep in the
            // chain is still found.
            while (true) {
                if (th2 == null) {
                    z = false;
                    break;
                }
                if ((th2 instanceof DataSourceException) && ((DataSourceException) th2).b == 2008) {
                    z = true;
                    break;
                }
                th2 = th2.getCause();
            }
            if (!z) {
                return RetryMath.linearDelay(loadErrorInfo.errorCount, 1, 1000, 5000);
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Throws NameNotFoundException when no package named str is installed. The signatures come
     * straight from the returned PackageInfo.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public PlaylistParser createPlaylistParser() {
        return new HlsPlaylistReader(PlaylistFormat.DEFAULT, null);
    }

    @Override
    public Object readPlaylist(Uri uri, InputStreamSource inputStreamSource) throws IOException {
        // Reads only the first line of the stream. An empty stream gives null, which is handed to
        // parseLine unchanged.
        String readLine = new BufferedReader(new InputStreamReader(inputStreamSource)).readLine();
        return AndroidVersion.parseLine(readLine);
    }

    @Override
    public PlaylistParser createParser(PlaylistFormat playlistFormat, PlaylistParserConfigurator playlistParserConfigurator) {
        return new HlsPlaylistReader(playlistFormat, playlistParserConfigurator);
    }

    /**
     * Always reports a miss, so this cache never supplies a bitmap.
     */
    @Override
    public BitmapHolder getCachedBitmap(Key key) {
        return null;
    }

    /**
     * This method and the other empty-bodied callbacks in the class ignore their arguments and
     * have no effect.
     */
    @Override
    public void detach(MessageSupplier messageSupplier) {
    }

    @Override
    public void addSink(String str, MessageSupplier messageSupplier) {
    }

    @Override
    public FeatureKey getKey() {
        return PluginFeature.KEY;
    }

    /**
     * Maps the format's MIME type to a subtitle parser. The dvbsubs, tx3g and ssa parsers also
     * receive the format's list p. A null or unlisted type throws IllegalArgumentException.
     * supportsFormat accepts exactly these eight types, so checking it first avoids the exception.
     */
    @Override
    public SubtitleTextParser createDecoder(androidx.media3.common.b bVar) {
        String str = bVar.m;
        // The null guard is required because a switch on a null String throws
        // NullPointerException.
        if (str != null) {
            List list = bVar.p;
            switch (str) {
                case "application/dvbsubs":
                    return new DvbSubtitleParser(list);
                case "application/pgs":
                    return new PgsParserHost(9);
                case "application/x-mp4-vtt":
                    return new Mp4VttParserHost(8);
                case "text/vtt":
                    return new WebvttParserHost(27);
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubtitleParser(list);
                case "text/x-ssa":
                    return new SsaSubtitleParser(list);
                case "application/x-subrip":
                    return new SubripSubtitleParser();
                case "application/ttml+xml":
                    return new TtmlSubtitleParser();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(TextJoiner.join("Unsupported MIME type: ", str));
    }

    /**
     * Covers the same eight MIME types as createDecoder. dvbsubs, pgs, mp4-vtt and tx3g give 2;
     * vtt, ssa, subrip and ttml give 1; anything else throws.
     */
    @Override
    public int getTrackType(androidx.media3.common.b bVar) {
        String str = bVar.m;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(TextJoiner.join("Unsupported MIME type: ", str));
    }

    @Override
    public boolean supportsFormat(androidx.media3.common.b bVar) {
        String str = bVar.m;
        // Objects.equals accepts a null MIME type, which yields false.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public void flush() {
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void logDebug(String str) {
    }

    @Override
    public void logError(String str) {
    }

    @Override
    public Object createPlugin(Function1 function1) {
        return new PluginFeature(function1);
    }

    @Override
    public void unregister(MessageSupplier messageSupplier) {
    }

    @Override
    public void removeListener(Object obj, MessageSupplier messageSupplier) {
    }

    @Override
    public void addListener(Object obj, MessageSupplier messageSupplier) {
    }

    @Override
    public void onException(Object obj, Throwable th) {
    }

    @Override
    public void setPriority(int i) {
    }

    @Override
    public Object createMap() {
        // A LinkedHashMap iterates its entries in insertion order.
        return new LinkedHashMap();
    }

    /**
     * Returns 6 for an input of 7 and 3 for every other value.
     */
    public int mapStrikeCount(int i) {
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public void applyTransform(Bitmap bitmap, BitmapTransform bitmapTransform) {
    }

    @Override
    public void setLabel(Object obj, String str) {
    }

    @Override
    public void onBitmapLoaded(Key key, Bitmap bitmap, Map map, int i) {
    }

    /**
     * Treats j as the source size and j2 as the target. It takes the smaller of the width and
     * height ratios and packs it as both factors, so the aspect ratio is kept.
     */
    @Override
    public long computeScale(long j, long j2) {
        float min = Math.min(SizeConverter.width(j2) / SizeConverter.width(j), SizeConverter.height(j2) / SizeConverter.height(j));
        return FloatUtil.pack(min, min);
    }

    @Override
    public void onMessage(String str) {
    }

    /**
     * Expects obj to be a PluginFeature, as createPlugin returns. It casts, null-checks both
     * arguments, then registers an InstallAction for that feature on the scope's pipeline at the
     * install phase.
     */
    @Override
    public void installPlugin(Object obj, PluginInstallScope pluginInstallScope) {
        PluginFeature pluginFeature = (PluginFeature) obj;
        Checks.notNull(pluginFeature, "plugin");
        Checks.notNull(pluginInstallScope, "scope");
        pluginInstallScope.pipeline.intercept(PluginKeys.INSTALL_PHASE, new InstallAction(pluginFeature, null));
    }
}
