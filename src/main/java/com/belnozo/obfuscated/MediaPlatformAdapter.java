/*
 * Gathers many small media, loader, clock and callback interfaces into one class. Only toString,
 * createLoader and onUserEarnedReward read the variant number set at construction; every other
 * method behaves the same for all variants. Codec work goes through createCodec, which decode
 * extends by configuring and starting the codec and wrapping it with the caller's callbacks. load
 * fills shared NtpClock state once, guarded by two locks. The two specialized constructors fix the
 * variant at 29 and 28.
 */
package com.belnozo.obfuscated;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import androidx.core.text.PrecomputedTextCompat;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

public class MediaPlatformAdapter implements CueParserFactory, SeekMapOutput, LoadTask, ResourceLoaderFactory, ListenerRegistry, StreamDecoder, CacheEntryProvider, DataSink, TimeProvider, SharingStrategy, LifecycleCallbacks, MetadataSourceSetter, OnUserEarnedRewardListener {
    /**
     * Chooses between alternatives in toString (2) and createLoader (4, 5 or any other value).
     */
    public final int variant;

    public MediaPlatformAdapter(int i) {
        this.variant = i;
    }

    public MediaPlatformAdapter(DerivedStateObserver derivedStateObserver) {
        this(29);
        Checks.checkNotNullParameter(derivedStateObserver, "androidComponent");
        // After the null check, submits a component action and then the default init action to
        // ConfigLoader, in that order.
        ConfigLoader.submit(new ComponentAction(derivedStateObserver, 11));
        ConfigLoader.submit(DefaultActions.INIT);
    }

    public static int[] readPixels(Bitmap bitmap, Rect rect) {
        Checks.checkNotNullParameter(bitmap, "bitmap");
        Checks.checkNotNullParameter(rect, "rect");
        // The array holds rect.width() × rect.height() pixels row by row, with stride
        // rect.width(); for a 2×3 rect it has 6 entries and row r starts at index 2r. The rect
        // must lie inside the bitmap, or getPixels throws.
        int[] iArr = new int[rect.width() * rect.height()];
        bitmap.getPixels(iArr, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());
        return iArr;
    }

    public static MediaCodec createCodec(ConnectionCallback connectionCallback) throws IOException {
        String name = ((CodecInfo) connectionCallback.config).name;
        // The trace section is named after the codec, so each creation appears separately in
        // system traces.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    private final void onRewardDismissed(RewardItem rewardItem) {
    }

    private final void onRewardEarned(RewardItem rewardItem) {
    }

    private final void onRewardFailed(RewardItem rewardItem) {
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public SeekIndex createSeekMap() {
        // Returns an index that cannot seek, for any stream.
        return new UnseekableIndex(-9223372036854775807L);
    }

    @Override
    public long getDurationUs(MediaInput mediaInput) {
        // Returns -1 for every input without reading it.
        return -1L;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void load() {
        // loaderLock lets only one loader run at a time, so the offset is fetched by at most one
        // thread at once. valueLock is held only for the flag check and the final write, not
        // during the fetch. A loader that finds initialized already set returns without fetching.
        synchronized (NtpClock.loaderLock) {
            Object valueLock = NtpClock.valueLock;
            synchronized (valueLock) {
                if (NtpClock.initialized) {
                    return;
                }
            }
            // If this throws, initialized stays false and a later load tries again.
            long offsetMs = NtpClock.loadNtpTimeOffsetMs();
            synchronized (valueLock) {
                SystemClock.elapsedRealtime();
                NtpClock.elapsedRealtimeOffsetMs = offsetMs;
                NtpClock.initialized = true;
            }
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passing the start offset and length limits reading to this asset's slice of the file
        // descriptor; obj must be an AssetFileDescriptor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 2:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public ResourceLoader createLoader(LoaderFactory loaderFactory) {
        switch (this.variant) {
            case 4:
                // Variants 4 and 5 load Uri models into an AssetFileDescriptor or an InputStream;
                // every other variant loads RemoteUrl models into an InputStream.
                return new UriModelLoader(loaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new UriModelLoader(loaderFactory.build(Uri.class, InputStream.class), 0);
            default:
                return new UrlStreamLoader(loaderFactory.build(RemoteUrl.class, InputStream.class));
        }
    }

    @Override
    public int getReplacementBehavior(androidx.media3.common.Format format) {
        return 1;
    }

    @Override
    public boolean isFormatSupported(androidx.media3.common.Format format) {
        // No format is supported: this is false for every format and createParser always throws,
        // so a caller that checks here first never reaches the throw.
        return false;
    }

    public boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedTextCompat;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int i = this.variant;
    }

    @Override
    public SubtitleDecoder createParser(androidx.media3.common.Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Flow asFlow(StateFlow stateFlow) {
        return new BlockFlow(new LazilyStartCommand(stateFlow, null));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void startSeek(long j) {
    }

    @Override
    public AudioCodecAdapter decode(ConnectionCallback connectionCallback) throws IOException {
        MediaCodec codec = null;
        try {
            // If configure or start throws, the catch releases the codec created here before
            // rethrowing, so it is not left allocated. When createCodec itself fails, codec is
            // still null and nothing is released.
            codec = createCodec(connectionCallback);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) connectionCallback.surface;
            // Flag 8 configures the codec with a detached surface when none is given.
            int flags = surface == null && ((CodecInfo) connectionCallback.config).blockModel && AndroidVersion.sdkInt >= 35 ? 8 : 0;
            codec.configure((MediaFormat) connectionCallback.format, surface, (MediaCrypto) connectionCallback.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The started codec is wrapped with the callbacks supplied in the same
            // ConnectionCallback as its name and format.
            return new FormatHolder(codec, (Callbacks) connectionCallback.callbacks);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    public MediaPlatformAdapter(ApplicationDetails applicationDetails, DeviceDetails deviceDetails, CarrierInfo carrierInfo, ScreenDetails screenDetails, StorageDetails storageDetails, NetworkDetails networkDetails, SessionDetails sessionDetails, SystemDetails systemDetails) {
        // Fixes the variant at 28; carrierInfo may be null, which takes the branch that builds no
        // carrier pairs.
        this(28);
        String str = Build.PRODUCT;
        if (!"sdk".equals(str) && !"google_sdk".equals(str)) {
            String str2 = Build.MANUFACTURER;
            if (str2 == null || !str2.contains("Genymotion")) {
                String str3 = Build.MODEL;
            }
        }
        TextUtil.concat(Build.MANUFACTURER, " ").append(Build.MODEL);
        String str4 = systemDetails.osVersion;
        new StringBuilder("Android ").append(Build.VERSION.RELEASE);
        Locale.getDefault().getCountry();
        Locale.getDefault().getLanguage();
        if (carrierInfo != null) {
            Pair[] pairArr = new Pair[5];
            pairArr[0] = new Pair("carrier-name", (String) carrierInfo.carrierName);
            pairArr[1] = new Pair("mobile-country-code", (String) carrierInfo.mobileCountryCode);
            pairArr[2] = new Pair("mobile-network-code", (String) carrierInfo.mobileNetworkCode);
            pairArr[3] = new Pair("iso-country-code", (String) carrierInfo.isoCountryCode);
            Integer num = carrierInfo.phoneType;
            pairArr[4] = new Pair("phone-type", num);
            PairMaps.of(pairArr);
        } else {
            new JSONObject();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String str5 = simpleDateFormat.format(new Date());
        Checks.checkNotNullExpressionValue(str5, "format(...)");
    }
}
