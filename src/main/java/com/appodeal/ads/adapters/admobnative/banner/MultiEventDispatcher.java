/*
 * Serves as one callback object for many unrelated listener interfaces, forwarding each callback
 * to a method with the four stored slots cast to the types that callback expects. What each slot
 * holds depends on the callback the instance is handed to, so whoever builds it must fill target,
 * source, payload and extra in the order that callback reads them. The execute path configures
 * analytics from an init response before configuring the SDK. selectFormats builds video track
 * candidates marked by viewport size. accept handles VAST results, either combining a result with
 * a fallback tree or merging a wrapper's resolved tree into its parent.
 */
package com.appodeal.ads.adapters.admobnative.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

import com.applovin.impl.j2;
import com.applovin.impl.k0;
import com.applovin.impl.l;
import com.applovin.impl.n;
import com.applovin.impl.o;
import com.applovin.impl.r2;
import com.applovin.impl.s2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.k;
import com.applovin.impl.u;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.explorestack.protobuf.Struct;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.my.target.e1;
import com.my.target.lb;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.WrapperResolver;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.belnozo.obfuscated.AdReplacer;
import com.belnozo.obfuscated.AnalyticsConfigConverter;
import com.belnozo.obfuscated.ArrayImmutableList;
import com.belnozo.obfuscated.BaseImmutableList;
import com.belnozo.obfuscated.FormatGroup;
import com.belnozo.obfuscated.ImmutableListBuilder;
import com.belnozo.obfuscated.MathUtils;
import com.belnozo.obfuscated.SelectorParameters;
import com.belnozo.obfuscated.TrackEntryFactory;
import com.belnozo.obfuscated.TrackSelectorSupport;
import com.belnozo.obfuscated.ValueOrdering;
import com.belnozo.obfuscated.ValuePair;
import com.belnozo.obfuscated.VideoTrackCandidate;
import com.yandex.div.core.view2.spannable.ImageSpan;

import io.bidmachine.Executable;
import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class MultiEventDispatcher implements NativeAd.OnNativeAdLoadedListener, com.applovin.impl.sdk.d.a, Executable, TrackEntryFactory, ImageSpan.OnAccessibilityClickAction, NonNullConsumer, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.c.c_2, lb.a, s2.a, com.applovin.impl.d.b {
    /**
     * Read only by accept: 5 selects the wrapper-merging path and any other value selects the
     * result-combining path. The four-argument constructor sets 9.
     */
    public final int kind;
    /**
     * The slots are untyped, and each callback casts them itself, so a dispatcher built for one
     * callback and invoked through another throws ClassCastException.
     */
    public final Object target;
    public final Object source;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order differs from the field order: payload and source are passed second and
     * third, in the order that a(String) reads them.
     */
    public MultiEventDispatcher(e1 target, com.my.target.b payload, Context source, String extra) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
        this.source = source;
        this.extra = extra;
    }

    public MultiEventDispatcher(Object target, Object source, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Forwards to l.c with the four slots followed by the two callback arguments.
     */
    @Override
    public void a(j2 item, r2 parent) {
        l.c((l) this.target, (k) this.source, (n) this.payload, (o) this.extra, item, parent);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.target, (AppLovinAdLoadListener) this.source, (JSONObject) this.payload, (u) this.extra, ad);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String value) {
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.target, (com.applovin.impl.sdk.d.a) this.source, (com.applovin.impl.sdk.c.a) this.payload, (u) this.extra, ad, value);
    }

    /**
     * The slot types differ from the other l callback (target is r2 here), and the activity is
     * cast to MaxDebuggerAdUnitDetailActivity, so any other activity throws ClassCastException.
     */
    @Override
    public void a(Activity activity) {
        l.b((r2) this.target, (n) this.source, (o) this.payload, (k) this.extra, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Calls back into the e1 held in target with the values given to the four-argument
     * constructor, plus the incoming string.
     */
    @Override
    public void a(String value) {
        ((e1) this.target).a((com.my.target.b) this.payload, (Context) this.source, (String) this.extra, value);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdmobNativeBanner.handleNativeAdLoaded((AdmobNativeBanner) this.target, (Context) this.source, (UnifiedBannerParams) this.payload, (UnifiedBannerCallback) this.extra, nativeAd);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a.g((com.applovin.impl.privacy.cmp.a) this.target, (com.applovin.impl.privacy.cmp.a.a_2) this.source, (FormError) this.payload, (k0) this.extra, consentForm);
    }

    /**
     * obj is the Context; source holds the secondary key and extra holds the primary key.
     */
    @Override
    public void execute(Object obj) {
        String secondaryKey = (String) this.source;
        InitResponse initResponse = (InitResponse) this.payload;
        String primaryKey = (String) this.extra;
        Context context = (Context) obj;
        io.bidmachine.k sdk = (io.bidmachine.k) this.target;
        // Dereferences sdk.o, so a null field throws NullPointerException before any configuration
        // runs.
        sdk.o.getClass();
        try {
            if (initResponse.hasSdkAnalyticConfigV2()) {
                Configuration analyticConfig = initResponse.getSdkAnalyticConfigV2();
                ArrayList monitors = AnalyticsConfigConverter.convertMonitors(analyticConfig.getMonitorsList());
                ArrayList readers = AnalyticsConfigConverter.convertReaders(analyticConfig.getReadersList());
                Struct privateExtras = initResponse.getExtras().getPrivate();
                String bpk = analyticConfig.getBpk().getValue();
                BidMachineAnalytics.configure(context, new AnalyticsConfig(primaryKey, monitors, readers, bpk, privateExtras));
                // The secondary key gets its own configuration only when it differs from the
                // primary key, so equal keys configure analytics once.
                if (!secondaryKey.equals(primaryKey)) {
                    BidMachineAnalytics.configure(context, new AnalyticsConfig(secondaryKey, monitors, readers, bpk, privateExtras));
                }
            }
        } catch (Throwable ignored) {
            // analytics setup failures are ignored
        }
        // Outside the try, so the SDK is configured whether or not analytics setup failed, and
        // exceptions thrown here propagate.
        sdk.p.configure(context, initResponse);
    }

    /**
     * payload is an int array of support flags indexed by renderer, target holds the selector
     * parameters, and extra is an optional viewport size that overrides the one in the parameters.
     */
    @Override
    public ArrayImmutableList selectFormats(int rendererIndex, FormatGroup group, int[] formatSupport) {
        ValueOrdering ordering = TrackSelectorSupport.DEFAULT_ORDERING;
        int supportFlags = ((int[]) this.payload)[rendererIndex];
        SelectorParameters parameters = (SelectorParameters) this.target;
        Point viewportSize = (Point) this.extra;
        int width;
        if (viewportSize != null) {
            width = viewportSize.x;
        } else {
            width = parameters.viewportWidth;
        }
        int height;
        if (viewportSize != null) {
            height = viewportSize.y;
        } else {
            height = parameters.viewportHeight;
        }
        boolean orientationMayChange = parameters.viewportOrientationMayChange;
        // smallest pixel count of a format that still covers the viewport
        int maxPixels;
        // If either dimension is unbounded (Integer.MAX_VALUE), no limit is computed and every
        // format counts as within the viewport.
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            // Formats without a positive width and height are skipped.
            for (int index = 0; index < group.length; index++) {
                io.bidmachine.media3.common.b format = group.formats[index];
                int formatWidth = format.u;
                if (formatWidth > 0) {
                    int formatHeight = format.v;
                    if (formatHeight > 0) {
                        int targetWidth;
                        int targetHeight;
                        // When the orientation may change and the format's landscape shape differs
                        // from the viewport's, the viewport is swapped: a 1080x1920 viewport with
                        // a 1920x1080 format becomes a 1920x1080 target.
                        if (orientationMayChange && (formatWidth > formatHeight) != (width > height)) {
                            targetWidth = height;
                            targetHeight = width;
                        } else {
                            targetHeight = height;
                            targetWidth = width;
                        }
                        // Cross-multiplying compares aspect ratios without division. For a 640x480
                        // format in a 1920x1080 target, 691200 < 921600, so the fit is
                        // (ceil(691200/480), 1080) = 1440x1080, the largest box of the format's
                        // shape inside the target.
                        int scaledByHeight = formatWidth * targetHeight;
                        int scaledByWidth = formatHeight * targetWidth;
                        Point fitted;
                        if (scaledByHeight >= scaledByWidth) {
                            fitted = new Point(targetWidth, MathUtils.ceilDivide(scaledByWidth, formatWidth));
                        } else {
                            fitted = new Point(MathUtils.ceilDivide(scaledByHeight, formatHeight), targetHeight);
                        }
                        int currentWidth = format.u;
                        int pixelCount = currentWidth * formatHeight;
                        // A format qualifies if each side reaches 98% of the fitted size,
                        // truncated (1411x1058 for 1440x1080), and the smallest qualifying pixel
                        // count becomes the limit. If none qualifies, the limit stays at
                        // MAX_VALUE.
                        if (currentWidth >= (int) (fitted.x * 0.98F) && formatHeight >= (int) (fitted.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ImmutableListBuilder builder = BaseImmutableList.builder();
        for (int index = 0; index < group.length; index++) {
            int pixelCount = group.formats[index].b();
            // With no limit, every format passes. Otherwise a value of -1 from b() never passes,
            // and any other value passes only if it is no larger than the limit.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            // One candidate per format, in group order, each carrying its own formatSupport entry,
            // the renderer's flags and the string held in source.
            builder.add(new VideoTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], (String) this.source, supportFlags, withinViewport));
        }
        return builder.build();
    }

    @Override
    public void accept(Object obj) {
        VastResult onResolved;
        VastResult vastResult = (VastResult) obj;
        int i = this.kind;
        // Any kind other than 5: target is a shared error set, source is a builder, payload is a
        // fallback ParseResult, and extra is the next dispatcher in the chain.
        if (i != 5) {
            Set set = vastResult.errors;
            ((HashSet) this.target).addAll(set);
            VastTree vastTree = (VastTree) vastResult.value;
            VastResult.Builder builder = (VastResult.Builder) this.source;
            // A null tree in the incoming result falls back to the tree from the ParseResult, so
            // the next dispatcher still receives a result.
            if (vastTree != null) {
                builder.setResult((VastTree) vastResult.value);
            } else {
                builder.setResult((VastTree) ((ParseResult) this.payload).value);
            }
            onResolved = builder.build();
            ((MultiEventDispatcher) this.extra).accept(onResolved);
            return;
        }
        // Kind 5: payload is the parent tree, extra pairs the wrapping Ad with its Wrapper, and
        // source receives the merged result.
        WrapperResolver wrapperResolver = (WrapperResolver) this.target;
        wrapperResolver.getClass();
        VastResult.Builder builder2 = new VastResult.Builder<>();
        HashSet hashSet = new HashSet<>(vastResult.errors);
        builder2.setErrors(hashSet);
        VastTree vastTree2 = (VastTree) vastResult.value;
        VastTree vastTree3 = (VastTree) this.payload;
        // With no resolved tree, error code 303 is added and the parent tree is returned
        // unchanged.
        if (vastTree2 == null) {
            hashSet.add(303);
            builder2.setResult(vastTree3);
        } else {
            List<Ad> list = vastTree3.ads;
            ValuePair wrapperPair = (ValuePair) this.extra;
            Ad ad = (Ad) wrapperPair.first;
            // The ad must belong to the parent tree, otherwise IllegalArgumentException is thrown
            // before anything is built.
            if (!list.contains(ad)) {
                throw new IllegalArgumentException("parentVastTree parameter should contains same ad that passed in parentWrapperContainer. Wrong argument passed for WrapperMergeUtilsTest::mergeParsedResultWithParents");
            }
            // The ad and its wrapper are rebuilt rather than changed: a new wrapper carrying the
            // resolved tree, then a new ad carrying that wrapper.
            Wrapper build = ((Wrapper) wrapperPair.second).newBuilder().setVastTree(vastTree2).build();
            Ad build2 = ad.newBuilder().setWrapper(build).build();
            // The parent's ads are mapped lazily through an AdReplacer that is given the original
            // ad and its rebuilt copy, and the mapped list becomes the ads of a new tree.
            List mapLazy = Lists.mapLazy(vastTree3.ads, new AdReplacer(ad, build2));
            builder2.setResult(vastTree3.newBuilder().setAds(mapLazy).build());
        }
        // The incoming errors were copied into a new set first, so the 303 code is added to that
        // copy and the incoming result's set is left unchanged.
        onResolved = builder2.build();
        ((NonNullConsumer) this.source).accept(onResolved);
    }
}
