/*
 * Bundles many callback and data-source interfaces into one class whose methods all work on the
 * shared target field, each casting it to the one type that method expects. A constructor fixes
 * type and target; the int-only constructor creates a fresh target for a few codes and a
 * ParsableBytes for any other. Most callbacks relay MRAID controller or view events to an
 * MraidAdView or MraidInterstitial, updating its flags and calling its tracker and listener when
 * they are set. Others expose NetworkConfig data, ByteString bytes, a file channel or a
 * one-segment index, or parse MP4-boxed WebVTT cues. Calling a method on an instance whose target
 * is another class throws ClassCastException.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.explorestack.protobuf.ByteString;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import net.pubnative.lite.sdk.HyBidError;

public final class AdEventBridge implements MraidStateListener, VideoLoadListener, SubtitleParser, MraidViewListener, MraidControllerListener, NetworkConfigParams, AdLoadedListener, ByteSource, FileChannelSource, ZipperFunction, HyBidLoadListener, OnUserEarnedRewardListener, SegmentIndex, HyBidErrorListener, TypedSource, MraidClickListener {

    /**
     * Kind code set by every constructor; among the methods only toString reads it, and only code
     * 18 changes its output.
     */
    public final int type;

    /**
     * Object every method operates on, cast to that method's own expected type; it is null after
     * takeStream and after the (int, boolean) constructor, and being public it may be replaced at
     * any time.
     */
    public Object target;

    public AdEventBridge(EntrySource source) {
        this.type = 12;
        this.target = PairMapFactory.create(source.entries);
    }

    /**
     * Returns, per requested name, the prepared forms of the target NetworkConfig's raw mediation
     * configs. A name appears only if at least one config survived, and null is returned instead
     * of an empty map. Example: for ["banner", "video"], where banner has no list and video's list
     * is [null, m] with m preparing to p, the result is {video=[p]}.
     */
    public final HashMap buildMediationConfigs(List list) {
        HashMap hashMap = null;
        for (String str : (List<String>) list) {
            NetworkConfig networkConfig = (NetworkConfig) this.target;
            List list2 = (List) networkConfig.typedMediationConfigs.get(str);
            ArrayList arrayList = null;
            if (list2 != null) {
                arrayList = null;
                for (int i = 0; i < list2.size(); i++) {
                    Map<String, Object> map = (Map) list2.get(i);
                    // Null entries are skipped without calling prepareTypedMediationConfig, and a
                    // null preparation result is dropped the same way.
                    Map<String, Object> mediationConfig = map != null ? networkConfig.prepareTypedMediationConfig(map) : null;
                    if (mediationConfig != null) {
                        // The list and the map are both created lazily, which is what lets a
                        // request with nothing usable return null.
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(mediationConfig);
                    }
                }
            }
            if (arrayList != null) {
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                hashMap.put(str, arrayList);
            }
        }
        return hashMap;
    }

    @Override
    public final byte byteAt(int i) {
        return ((ByteString) this.target).byteAt(i);
    }

    @Override
    public final void dispatchState(MraidController controller, MraidState state) {
        MraidAdView view = (MraidAdView) this.target;
        MraidAdListener listener = view.listener;
        if (listener != null) {
            listener.onStateChanged(view, state);
        }
    }

    @Override
    public final EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormatArr) {
        if (adsFormatArr == null || adsFormatArr.length == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (AdsFormat adsFormat : adsFormatArr) {
            arrayList.add(adsFormat.getRemoteName());
        }
        Map buildMediationConfigs = buildMediationConfigs(arrayList);
        if (buildMediationConfigs == null) {
            return null;
        }
        // EnumMap orders entries by the enum's declaration order, not by the order the formats
        // were passed.
        EnumMap enumMap = new EnumMap(AdsFormat.class);
        for (Map.Entry entry : (Set<Map.Entry>) buildMediationConfigs.entrySet()) {
            AdsFormat byRemoteName = AdsFormat.byRemoteName((String) entry.getKey());
            if (byRemoteName != null) {
                enumMap.put(byRemoteName, (List) entry.getValue());
            }
        }
        return enumMap;
    }

    @Override
    public final void onRequestDone(MraidController controller) {
        ((MraidAdView) this.target).notifyLoaded();
    }

    @Override
    public final int size() {
        return ((ByteString) this.target).size();
    }

    /**
     * Hands the stream over once: target is cleared, so a second call returns null.
     */
    public final InputStream takeStream() {
        InputStream inputStream = (InputStream) this.target;
        this.target = null;
        return inputStream;
    }

    /**
     * Opens a new FileInputStream on the target File on every call; FileNotFoundException
     * propagates if the file can't be opened.
     */
    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream((File) this.target).getChannel();
    }

    public final ConfiguredFactory createFactory() {
        Map map = ((ConfigSource) this.target).toMap();
        FactoryOptions options = new FactoryOptions();
        ConfiguredFactory factory = new ConfiguredFactory(map);
        factory.options = options;
        return factory;
    }

    /**
     * Sends the headers with a path of '/' plus the method's full name, e.g. 'svc/Do' becomes
     * '/svc/Do'. A non-null payload turns the stream into a GET and is appended as '?' plus its
     * Base64Encoding.BASE64 text; a null payload leaves the path bare and useGet untouched.
     */
    public final void postRequest(Headers headers, byte[] payload) {
        TaskTracer.startTask();
        try {
            ClientStream stream = (ClientStream) this.target;
            String str = "/" + (String) stream.method.fullMethodName;
            if (payload != null) {
                stream.useGet = true;
                str = str + "?" + Base64Encoding.BASE64.encode(payload);
            }
            StreamState state = stream.state;
            // streamReady runs while holding the state's lock, so it cannot overlap other code
            // synchronized on that same lock.
            synchronized (state.lock) {
                StreamState.streamReady(state, headers, str);
            }
        } catch (Throwable e) {
            try {
                TaskTracer.IMPL.getClass();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TaskTracer.IMPL.getClass();
    }

    public static Options createDefaultOptions() {
        DefaultOptions defaults = DefaultOptions.INSTANCE;
        defaults.getClass();
        return new Options(defaults);
    }

    @Override
    public final boolean canClose(MraidController controller) {
        return false;
    }

    // Adds the flag only when the condition holds.
    public final void addIf(int flag, boolean condition) {
        FlagSetBuilder builder = (FlagSetBuilder) this.target;
        if (condition) {
            builder.add(flag);
        } else {
            builder.getClass();
        }
    }

    /**
     * Moves the web view into the view's expanded container, creating that container on first use
     * or when the previous one has been detached. Its parent is looked up from the activity
     * context, falling back to the view's own context; with no ViewGroup parent it logs and
     * returns false before anything is moved.
     */
    @Override
    public final boolean showExpanded(MraidController controller, MraidWebView webView, ResizeProperties properties, boolean closeVisible) {
        MraidAdView view = (MraidAdView) this.target;
        CloseableContainer container = view.expandedContainer;
        if (container == null || container.getParent() == null) {
            Context context = view.getActivityContext();
            if (context == null) {
                context = view.getContext();
            }
            View parent = ViewUtils.findParentView(context, view);
            if (!(parent instanceof ViewGroup)) {
                MraidErrorLog.error("MraidView", "Can't add expanded view because can't find required parent");
                return false;
            }
            view.expandedContainer = new CloseableContainer(view.getContext());
            view.expandedContainer.setCloseClickListener(view);
            ((ViewGroup) parent).addView(view.expandedContainer);
        }
        // The web view is removed from its current parent first because addView rejects a child
        // that already has one; the close button and resize properties are applied only once it is
        // in place.
        ViewHelper.removeFromParent(webView);
        view.expandedContainer.addView(webView);
        view.setupCloseButton(view.expandedContainer, closeVisible);
        view.applyResizeProperties(properties);
        return true;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final void markReady() {
        ((HyBidAdState) this.target).loaded = true;
    }

    /**
     * Records the error with the tracker before telling the listener, and each step is skipped
     * when its object is null; onAdEvent and onAdRendered follow the same order and differ only in
     * the listener method.
     */
    @Override
    public final void onAdComplete(MraidController controller, AdError error) {
        MraidAdView view = (MraidAdView) this.target;
        AdTracker tracker = view.tracker;
        if (tracker != null) {
            tracker.trackError(error);
        }
        MraidAdListener listener = view.listener;
        if (listener != null) {
            listener.onAdComplete(error);
        }
    }

    @Override
    public final void onAdDisplayed(MraidController controller) {
        MraidAdView view = (MraidAdView) this.target;
        AdTracker tracker = view.tracker;
        if (tracker != null) {
            tracker.onAdShown();
        }
        MraidAdListener listener = view.listener;
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public final void onAdEvent(MraidController controller, AdError error) {
        MraidAdView view = (MraidAdView) this.target;
        AdTracker tracker = view.tracker;
        if (tracker != null) {
            tracker.trackError(error);
        }
        MraidAdListener listener = view.listener;
        if (listener != null) {
            listener.onAdEvent(error);
        }
    }

    /**
     * Target is a triple of loaded ad, key and registry: the ad is stored in the registry's
     * ConcurrentHashMap under the key's id, replacing any earlier ad for that id.
     * ConcurrentHashMap rejects nulls, so a null ad or id throws NullPointerException.
     */
    @Override
    public final void onAdLoaded() {
        ValueTriple triple = (ValueTriple) this.target;
        ((ConcurrentHashMap) ((AdRegistry) triple.third).ads).put(((AdKey) triple.second).id, (LoadedAd) triple.first);
    }

    @Override
    public final void onAdRendered(MraidController controller, AdError error) {
        MraidAdView view = (MraidAdView) this.target;
        AdTracker tracker = view.tracker;
        if (tracker != null) {
            tracker.trackError(error);
        }
        MraidAdListener listener = view.listener;
        if (listener != null) {
            listener.onAdRendered(error);
        }
    }

    /**
     * The view is detached on every call, but only the first close clears isReady, notifies and
     * optionally destroys; once isClosed is set, later calls return right after detaching.
     */
    @Override
    public final void onClose(MraidView mraidView) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onClose");
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitial.detachView(interstitial);
        if (interstitial.isClosed) {
            return;
        }
        // Flags change before the listener runs, so it already sees a closed, not-ready
        // interstitial.
        interstitial.isReady = false;
        interstitial.isClosed = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onClose(interstitial);
        }
        if (interstitial.destroyOnClose) {
            interstitial.destroy();
        }
    }

    @Override
    public final void onDestroyed(MraidController controller) {
        ((MraidAdView) this.target).handleClose();
    }

    @Override
    public final void onError(MraidController controller, String str) {
        MraidAdListener listener = ((MraidAdView) this.target).listener;
        if (listener != null) {
            listener.onError(str);
        }
    }

    @Override
    public final void onExpand(MraidView mraidView) {
    }

    /**
     * Only logs and forwards: unlike a load or show failure, isReady and hasFailed stay as they
     * were.
     */
    @Override
    public final void onExpired(MraidView mraidView, LoadError error) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onExpired: %s", error);
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onExpired(interstitial, error);
        }
    }

    /**
     * Without a listener nothing happens, not even click tracking or the loading indicator. With
     * one, loading is shown and a click counted before the URL and the view, passed in both view
     * positions, reach the listener; onLinkOpened and onOpenUrl do the same with their own
     * listener method.
     */
    @Override
    public final void onLinkClicked(MraidController controller, String str) {
        MraidAdView view = (MraidAdView) this.target;
        if (view.listener != null) {
            view.setLoadingVisible(true);
            AdTracker tracker = view.tracker;
            if (tracker != null) {
                tracker.onAdClicked();
            }
            view.listener.onLinkClicked(view, str, view);
        }
    }

    @Override
    public final void onLinkOpened(MraidController controller, String str) {
        MraidAdView view = (MraidAdView) this.target;
        if (view.listener != null) {
            view.setLoadingVisible(true);
            AdTracker tracker = view.tracker;
            if (tracker != null) {
                tracker.onAdClicked();
            }
            view.listener.onLinkOpened(view, str, view);
        }
    }

    @Override
    public final void onLoadError(HyBidError hyBidError) {
        HyBidAdState state = (HyBidAdState) this.target;
        state.loading = false;
        state.loaded = false;
        hyBidError.getMessage();
    }

    /**
     * Unlike onClose there is no guard, so every failure detaches, marks the interstitial failed
     * and not ready, and notifies again.
     */
    @Override
    public final void onLoadFailed(MraidView mraidView, LoadError error) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onLoadFailed: %s", error);
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitial.detachView(interstitial);
        interstitial.isReady = false;
        interstitial.hasFailed = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoadFailed(interstitial, error);
        }
    }

    @Override
    public final void onLoaded(MraidView mraidView) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onLoaded");
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        interstitial.isReady = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoaded(interstitial);
        }
    }

    @Override
    public final void onOpenBrowser(MraidView mraidView, String str, BrowserCallback callback) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", str);
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenBrowser(interstitial, str, callback);
        }
    }

    @Override
    public final void onOpenUrl(MraidController controller, String str) {
        MraidAdView view = (MraidAdView) this.target;
        if (view.listener != null) {
            view.setLoadingVisible(true);
            AdTracker tracker = view.tracker;
            if (tracker != null) {
                tracker.onAdClicked();
            }
            view.listener.onOpenUrl(view, str, view);
        }
    }

    /**
     * Hides loading, adds a close button only when closeConfig is enabled, and registers the
     * finished web view with the tracker.
     */
    @Override
    public final void onPageFinished(MraidController controller, String str, WebView webView, boolean closeVisible) {
        MraidAdView view = (MraidAdView) this.target;
        view.setLoadingVisible(false);
        if (view.closeConfig.isEnabled()) {
            view.setupCloseButton(view, closeVisible);
        }
        AdTracker tracker = view.tracker;
        if (tracker != null) {
            tracker.registerWebView(webView);
        }
        // Under CacheControl.FullLoad a finished page signals loaded unless its URL equals the
        // literal empty-HTML data URL; in other modes this method never signals, while
        // onRequestDone signals regardless of mode. Because && stops at the first test, a null str
        // throws only under FullLoad.
        if (view.cacheControl == CacheControl.FullLoad && !str.equals("data:text/html,<html></html>")) {
            view.notifyLoaded();
        }
    }

    @Override
    public final void onPlayVideo(MraidView mraidView, String str) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onPlayVideo (%s)", str);
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onPlayVideo(interstitial, str);
        }
    }

    @Override
    public final void onResize(MraidController controller, ResizeProperties properties) {
        ((MraidAdView) this.target).applyResizeProperties(properties);
    }

    /**
     * Same state change as onLoadFailed, but the notification goes through notifyShowFailed rather
     * than straight to the listener.
     */
    @Override
    public final void onShowFailed(MraidView mraidView, LoadError error) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onShowFailed: %s", error);
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitial.detachView(interstitial);
        interstitial.isReady = false;
        interstitial.hasFailed = true;
        interstitial.notifyShowFailed(error);
    }

    @Override
    public final void onShown(MraidView mraidView) {
        MraidDebugLog.debug("MraidInterstitial", "ViewListener - onShown");
        MraidInterstitial interstitial = (MraidInterstitial) this.target;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onShown(interstitial);
        }
    }

    @Override
    public final void onStart(MraidController controller) {
        MraidAdListener listener = ((MraidAdView) this.target).listener;
    }

    /**
     * The RewardItem's details are not passed on; the wrapper's callback only learns that a reward
     * was earned.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdWrapper) this.target).callback.onUserEarnedReward();
    }

    /**
     * task must be non-null; the view then moves to state 1 and stops loading.
     */
    @Override
    public final void onVideoLoadFailed(VideoLoadTask task) {
        Checks.checkNotNull(task, "task");
        NativeLog.debug("MediaView video is not loaded");
        NativeMediaView defaultView = NativeMediaView.DEFAULT;
        NativeMediaView view = (NativeMediaView) this.target;
        view.updateState(1);
        view.isLoading = false;
    }

    /**
     * All three arguments are checked before anything changes. The media data is fetched twice,
     * each field is set only when it exists, and it must then be a NativeMediaDataImpl;
     * onVideoReady runs even with no media data.
     */
    @Override
    public final void onVideoLoaded(VideoLoadTask task, Uri uri, VastRequest vastRequest) {
        Checks.checkNotNull(task, "task");
        Checks.checkNotNull(uri, "videoFileUri");
        Checks.checkNotNull(vastRequest, "vastRequest");
        NativeLog.debug("MediaView video is loaded");
        NativeMediaView view = (NativeMediaView) this.target;
        NativeMediaData nativeMediaData = view.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaDataImpl) nativeMediaData).videoUri = uri;
        }
        NativeMediaData nativeMediaData2 = view.getNativeMediaData();
        if (nativeMediaData2 != null) {
            ((NativeMediaDataImpl) nativeMediaData2).vastRequest = vastRequest;
        }
        view.onVideoReady();
    }

    /**
     * Ignored once the view is destroyed; hasBeenVisible turns true on the first visible event and
     * is never cleared here, while every event still reaches onViewableChanged.
     */
    @Override
    public final void onVisibilityChanged(MraidController controller, boolean visible) {
        MraidAdView view = (MraidAdView) this.target;
        if (view.destroyed) {
            return;
        }
        if (visible && !view.hasBeenVisible) {
            view.hasBeenVisible = true;
        }
        view.onViewableChanged(visible);
    }

    /**
     * Reads consecutive top-level boxes, each headed by a 4-byte size that includes the header and
     * a 4-byte type. A box whose type matches the first constant is read as child boxes and yields
     * exactly one Cue; any other box is skipped by boxSize-8 bytes. All cues go out in a single
     * consumer call, even when the list is empty.
     */
    @Override
    public final void parseSubtitles(byte[] data, int offset, int length, OutputOptions options, CueConsumer consumer) {
        ParsableBytes bytes = (ParsableBytes) this.target;
        // The reader is limited to offset+length and then positioned at offset, so bytesLeft
        // covers only the requested slice.
        bytes.reset(data, offset + length);
        bytes.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        while (bytes.bytesLeft() > 0) {
            Assertions.checkArgument(bytes.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = bytes.readInt();
            if (bytes.readInt() == 1987343459) {
                // Children fill the box after its 8-byte header. Example: a 40-byte box with one
                // 32-byte child gives remaining 32, then 32-8=24, then 24-24=0, which ends the
                // loop.
                int remaining = boxSize - 8;
                CharSequence charSequence = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Assertions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = bytes.readInt();
                    int cueBoxType = bytes.readInt();
                    int payloadSize = cueBoxSize - 8;
                    remaining -= 8;
                    int sdkInt = AndroidVersion.SDK_INT;
                    // Each child payload is decoded as UTF-8 and skipped before its type is
                    // checked, so children of any other type are simply passed over.
                    String str = new String(bytes.data, bytes.position, payloadSize, StandardCharsets.UTF_8);
                    bytes.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // A later child of the same type replaces the earlier result: a settings child
                    // rebuilds cueBuilder, and a text child replaces charSequence.
                    if (cueBoxType == 1937011815) {
                        WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                        WebvttCueParser.parseCueSettings(str, infoBuilder);
                        cueBuilder = infoBuilder.build();
                    } else if (cueBoxType == 1885436268) {
                        charSequence = WebvttCueParser.parseCueText(null, str.trim(), Collections.emptyList());
                    }
                }
                // A box with no text child still produces a Cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = charSequence;
                    cue = cueBuilder.build();
                } else {
                    Pattern cuePattern = WebvttCueParser.CUE_PATTERN;
                    WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
                    infoBuilder.text = charSequence;
                    cue = infoBuilder.build().build();
                }
                arrayList.add(cue);
            } else {
                bytes.skipBytes(boxSize - 8);
            }
        }
        consumer.accept(new CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Removes from the config's live networkParams map, whereas obtainNetworkParams returns a
     * copy.
     */
    @Override
    public final String removeFromNetworkParams(String str) {
        return (String) ((NetworkConfig) this.target).networkParams.remove(str);
    }

    @Override
    public final void reset() {
        HyBidAdState state = (HyBidAdState) this.target;
        state.loading = false;
        state.loaded = false;
    }

    /**
     * Same null/empty rule as the AdsFormat overload, but names pass through unchanged and the map
     * from buildMediationConfigs is returned as is, null included.
     */
    @Override
    public final Map obtainNetworkMediationConfigs(String... strArr) {
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        return buildMediationConfigs(Arrays.asList(strArr));
    }

    @Override
    public final Map obtainNetworkParams() {
        // A shallow copy: changing the returned map doesn't touch the config, though the values
        // themselves are shared.
        return new HashMap(((NetworkConfig) this.target).networkParams);
    }

    @Override
    public final String getFromNetworkParams(String str) {
        return (String) ((NetworkConfig) this.target).networkParams.get(str);
    }

    /**
     * These SegmentIndex methods describe one segment, number 0, that starts at 0, spans the whole
     * period and has the target as its URL. For example, for a 10,000,000 µs period,
     * getSegmentCount and getAvailableSegmentCount give 1 and getDurationUs gives 10,000,000,
     * whatever segment number is asked for.
     */
    @Override
    public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
        return 0L;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs) {
        return -9223372036854775807L;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        return 1L;
    }

    @Override
    public final long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public final SegmentUri getSegmentUrl(long segmentNum) {
        return (SegmentUri) this.target;
    }

    @Override
    public final long getTimeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
        return 1L;
    }

    @Override
    public final long getDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public final int getType() {
        return 2;
    }

    /**
     * Wraps the single argument in a one-element array for the coordinator's zipper; a null result
     * fails requireNonNull with the message shown.
     */
    @Override
    public final Object apply(Object obj) {
        Object result = ((ArrayFunction) ((ZipCoordinator) this.target).zipper).apply(new Object[]{obj});
        Preconditions.requireNonNull(result, "The zipper returned a null value");
        return result;
    }

    /**
     * Only type 18 appends the target, as a RequestManagerFragment; every other type uses Object's
     * default.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 18:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public AdEventBridge(UUID uuid, int i, byte[] bArr, UUID[] uuidArr) {
        this.type = 16;
        this.target = uuid;
    }

    public AdEventBridge(DependencyHolder holder) {
        this.type = 23;
        this.target = (Dependency) holder.value;
    }

    public AdEventBridge(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Codes 7, 13, 20, 26 and 28 each get a fresh empty target of their own. Any other code,
     * including ones the other constructors use, gets a new ParsableBytes, the type parseSubtitles
     * needs.
     */
    public AdEventBridge(int i) {
        this.type = i;
        switch (i) {
            case 7:
                this.target = new PendingQueue();
                break;
            case 13:
                this.target = new FlagSetBuilder(0);
                break;
            case 20:
                this.target = new LinkedHashSet();
                break;
            case 26:
                this.target = new GrowableArray(12);
                break;
            case 28:
                this.target = new SparseArray();
                break;
            default:
                this.target = new ParsableBytes();
                break;
        }
    }

    /**
     * General form taking any target with any type code; nothing checks that the two match.
     */
    public AdEventBridge(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
