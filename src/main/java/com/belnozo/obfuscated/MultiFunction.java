/*
 * One class implements many single-method interfaces. The variant number picks the branch inside
 * apply, fromBundle and dispatchTransition, while launch, createExtractors, createAltExtractors
 * and countLength ignore it. Each switch ends in a default branch, so every variant value, even
 * one meant for another method, runs some branch.
 */
package com.belnozo.obfuscated;

import android.app.UiModeManager;
import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.Editable;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.textfield.TextInputLayout;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastEvent;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class MultiFunction implements CheckedFunction, Function, FunctionWithThrowable, TextInputLayout.LengthCounter, Bundleable.Creator, ExtractorsFactory, TransitionDispatcher, TransitionSource, ExtractorsFactory2, ExtractorsFactory3, TwaLauncher.FallbackStrategy {
    /**
     * Chosen at construction and read only by the switches; in apply, an unlisted value such as 4
     * or 19 falls to the default branch.
     */
    public final int variant;

    public MultiFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object input) {
        switch (this.variant) {
            case 0:
                return (StaticResource.CreativeType) Objects.requireNonNull(StaticResource.CreativeType.parse((String) input));
            case 1:
                return ((GoogleAdvertisingClientInfo) input).getAdvertisingId();
            case 2:
                // Returns the flag boxed as an Object, because apply is declared to return Object.
                return ((GoogleAdvertisingClientInfo) input).isLimitAdTrackingEnabled();
            case 3:
                return io.appmetrica.analytics.impl.T7.a((UiModeManager) input);
            case 5:
                // Variants 5 and 6 read the two public fields of a sanitized query parameter pair,
                // its name and its value.
                return ((UrlQuerySanitizer.ParameterValuePair) input).mParameter;
            case 6:
                return ((UrlQuerySanitizer.ParameterValuePair) input).mValue;
            case 13:
                return ((ItemHolder) input).item;
            case 14:
                return ((TrackGroup2) input).trackGroup;
            case 17:
                return (VastEvent) Objects.requireNonNull(VastEvent.parse((String) input));
            default:
                return TransportClientModule.b((byte[]) input);
        }
    }

    @Override
    public void launch(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String target, Runnable runnable) {
        TwaLauncher.c(context, trustedWebActivityIntentBuilder, target, runnable);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 7:
                return ThumbRating.b(bundle);
            case 8:
                return Timeline.a(bundle);
            case 9:
                return Timeline.Period.a(bundle);
            case 10:
                return Timeline.Window.a(bundle);
            case 11:
                return TrackGroup.a(bundle);
            case 12:
                return TrackGroupArray.a(bundle);
            case 15:
                return TrackSelectionOverride.a(bundle);
            case 16:
                return TrackSelectionParameters.fromBundle(bundle);
            case 18:
                return Tracks.a(bundle);
            default:
                return Tracks.Group.a(bundle);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        FormatOption formatOption = Formats.DEFAULT;
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        ListHolder listHolder = ListHolders.DEFAULT;
        EntryList entryList = EntryList.DEFAULT;
        ExtractorConfig config = new ExtractorConfig(0, 0, entryList);
        return new Extractor[]{new AdtsExtractor(1, 1, formatOption, timestampAdjuster, config)};
    }

    @Override
    public AltExtractor[] createAltExtractors() {
        ListenerOption listenerOption = ListenerRegistry.DEFAULT;
        TimestampAdjuster2 timestampAdjuster = new TimestampAdjuster2(0L);
        ListHolder listHolder = ListHolders.DEFAULT;
        EntryList entryList = EntryList.DEFAULT;
        ExtractorConfig config = new ExtractorConfig(0, 1, entryList);
        return new AltExtractor[]{new VideoExtractor(1, 1, listenerOption, timestampAdjuster, config)};
    }

    @Override
    public void dispatchTransition(TransitionListener transitionListener, Transition transition, boolean isReverse) {
        switch (this.variant) {
            case 20:
                transitionListener.onTransitionStart(transition, isReverse);
                return;
            case 21:
                transitionListener.onTransitionEnd(transition, isReverse);
                return;
            case 22:
                transitionListener.onTransitionCancel(transition);
                return;
            case 23:
                transitionListener.onTransitionPause(transition);
                return;
            default:
                transitionListener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }
}
