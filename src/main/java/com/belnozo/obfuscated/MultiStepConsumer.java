/*
 * Consumer that dispatches on a kind code fixed at construction and uses three stored objects as
 * context. Most kinds drive VAST XML parsing: given an element name, they pass the matching child
 * element to the parser with a consumer that fills a builder and collects errors in a list. Other
 * kinds bind a banner view to a CSM view, report an invalid-request error to an interstitial
 * listener, or apply MRAID resize rectangles and orientation to a presenter. What the accept
 * argument and the receiver, primary and secondary fields mean depends entirely on kind.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;

public final class MultiStepConsumer implements Consumer {
    /**
     * Selects the branch in accept. Kinds 0, 3, 5 and 6 handle Ad, Creative, Extension and Linear
     * children, and 2 parses Companion. Kind 1 is the banner, 4 the interstitial error and 7 the
     * resize. Any other value applies orientation.
     */
    public final int kind;
    public final Object receiver;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes kind to 2. The parameter named secondary is stored in primary and the one named
     * primary in secondary; case 2 then passes the fields to CompanionConsumer in the order the
     * arguments were given.
     */
    public MultiStepConsumer(RegistryXmlParser receiver, ArrayList secondary, ArrayList primary) {
        this.kind = 2;
        this.receiver = receiver;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * Primary is the third argument and secondary the second, so callers pass (receiver,
     * secondary, primary, kind).
     */
    public MultiStepConsumer(Object receiver, Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final void accept(Object v) {
        // Each branch casts these locals to the types its kind expects, so a kind paired with the
        // wrong context fails with ClassCastException.
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                // Element names match case-insensitively. Names other than InLine and Wrapper
                // cause no action; the sub-kinds 0 and 1 tell the AdElementConsumer which of the
                // two it received.
                if (((String) v).equalsIgnoreCase("InLine")) {
                    ((RegistryXmlParser) receiver).parseClass("InLine", new AdElementConsumer(
                            (com.smaato.sdk.video.vast.model.Ad.Builder) secondary,
                            (ArrayList) primary,
                            0
                    ));
                } else if (((String) v).equalsIgnoreCase("Wrapper")) {
                    ((RegistryXmlParser) receiver).parseClass("Wrapper", new AdElementConsumer(
                            (com.smaato.sdk.video.vast.model.Ad.Builder) secondary,
                            (ArrayList) primary,
                            1
                    ));
                }
                break;
            case 1:
                // Existing children are removed first, so the new content becomes the banner's
                // only child.
                BannerView bannerView = (BannerView) v;
                CsmBannerBinder binder = (CsmBannerBinder) receiver;
                // getClass acts only as a null check on the binder.
                binder.getClass();
                bannerView.removeAllViews();
                // A View is wrapped by the delegate, and the view then fetched from the delegate
                // is added. Any other object is reported as a content-view failure, with the
                // object prefixed into the message.
                if (secondary instanceof View) {
                    BannerViewDelegate bannerViewDelegate = (BannerViewDelegate) binder.delegate;
                    bannerViewDelegate.createCsmImageAdContentView(
                            (View) secondary,
                            (ImpressionCountingType) primary
                    );
                    bannerView.addView(
                            (View) BannerViewDelegate.d(bannerViewDelegate).get()
                    );
                } else {
                    ((BannerViewDelegate) binder.delegate).d.onFailedToCreateContentView(
                            new IllegalStateException(
                                    JsonTemplates.prefixed(
                                            secondary,
                                            "Csm object is not of type View:"
                                    )
                            )
                    );
                }
                break;
            case 2:
                // Both lists go to a CompanionConsumer of sub-kind 1 for each Companion element.
                CompanionConsumer companionConsumer = new CompanionConsumer(
                        (ArrayList) primary,
                        (ArrayList) secondary,
                        1
                );
                ((RegistryXmlParser) receiver).parseClass("Companion", companionConsumer);
                break;
            case 3:
                // UniversalAdId, CompanionAds and Linear each get a CreativeElementConsumer with
                // sub-kind 0, 1 or 2 over the creative builder and the primary list; other names
                // are ignored.
                if (((String) v).equalsIgnoreCase("UniversalAdId")) {
                    ((RegistryXmlParser) receiver).parseClass("UniversalAdId", new CreativeElementConsumer(
                            (Creative.Builder) secondary,
                            (ArrayList) primary,
                            0
                    ));
                } else if (((String) v).equalsIgnoreCase("CompanionAds")) {
                    ((RegistryXmlParser) receiver).parseClass("CompanionAds", new CreativeElementConsumer(
                            (Creative.Builder) secondary,
                            (ArrayList) primary,
                            1
                    ));
                } else if (((String) v).equalsIgnoreCase("Linear")) {
                    ((RegistryXmlParser) receiver).parseClass("Linear", new CreativeElementConsumer(
                            (Creative.Builder) secondary,
                            (ArrayList) primary,
                            2
                    ));
                }
                break;
            case 4:
                EventListener eventListener = (EventListener) v;
                EventListenerNotifications eventListenerNotifications = (EventListenerNotifications) receiver;
                InterstitialError interstitialError = InterstitialError.INVALID_REQUEST;
                eventListenerNotifications.getClass();
                // The value from b.get() goes to onNotNull, so the INVALID_REQUEST action, which
                // carries both strings, runs only when that value is not null.
                Objects.onNotNull(
                        (EventListener) eventListenerNotifications.b.get(),
                        new ErrorEventAction(
                                eventListenerNotifications,
                                interstitialError,
                                (String) secondary,
                                (String) primary,
                                1
                        )
                );
                break;
            case 5:
                // Only AdVerifications is handled, through a SwitchingCallback of mode 9 over the
                // extension builder and list.
                if ("AdVerifications".equalsIgnoreCase((String) v)) {
                    SwitchingCallback switchingCallback = new SwitchingCallback(
                            9,
                            (com.smaato.sdk.video.vast.model.Extension.Builder) secondary,
                            (ArrayList) primary
                    );
                    ((RegistryXmlParser) receiver).parseClass("AdVerifications", switchingCallback);
                }
                break;
            case 6:
                // Duration is parsed as a string into the linear builder, and failures go to a
                // ListAppender over the list. The other five names get LinearElementConsumer
                // sub-kinds 0 to 4 in the order shown.
                if ("Duration".equalsIgnoreCase((String) v)) {
                    LinearValueConsumer durationConsumer = new LinearValueConsumer((com.smaato.sdk.video.vast.model.Linear.Builder) secondary, 1);
                    ListAppender errorAppender = new ListAppender((ArrayList) primary, 4);
                    ((RegistryXmlParser) receiver).parseString(durationConsumer, errorAppender);
                } else if ("AdParameters".equalsIgnoreCase((String) v)) {
                    LinearElementConsumer elementConsumer = new LinearElementConsumer(
                            (com.smaato.sdk.video.vast.model.Linear.Builder) secondary,
                            (ArrayList) primary,
                            0
                    );
                    ((RegistryXmlParser) receiver).parseClass("AdParameters", elementConsumer);
                } else if ("MediaFiles".equalsIgnoreCase((String) v)) {
                    LinearElementConsumer elementConsumer = new LinearElementConsumer(
                            (com.smaato.sdk.video.vast.model.Linear.Builder) secondary,
                            (ArrayList) primary,
                            1
                    );
                    ((RegistryXmlParser) receiver).parseClass("MediaFiles", elementConsumer);
                } else if ("VideoClicks".equalsIgnoreCase((String) v)) {
                    LinearElementConsumer elementConsumer = new LinearElementConsumer(
                            (com.smaato.sdk.video.vast.model.Linear.Builder) secondary,
                            (ArrayList) primary,
                            2
                    );
                    ((RegistryXmlParser) receiver).parseClass("VideoClicks", elementConsumer);
                } else if ("TrackingEvents".equalsIgnoreCase((String) v)) {
                    LinearElementConsumer elementConsumer = new LinearElementConsumer(
                            (com.smaato.sdk.video.vast.model.Linear.Builder) secondary,
                            (ArrayList) primary,
                            3
                    );
                    ((RegistryXmlParser) receiver).parseClass("TrackingEvents", elementConsumer);
                } else if ("Icons".equalsIgnoreCase((String) v)) {
                    LinearElementConsumer elementConsumer = new LinearElementConsumer(
                            (com.smaato.sdk.video.vast.model.Linear.Builder) secondary,
                            (ArrayList) primary,
                            4
                    );
                    ((RegistryXmlParser) receiver).parseClass("Icons", elementConsumer);
                }
                break;
            case 7:
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) v;
                PresenterHolder presenterHolder = (PresenterHolder) receiver;
                presenterHolder.getClass();
                Context context = richMediaAdContentView.getContext();
                // Both rectangles are mapped to pixels with the view's own context before use.
                Rect mapToPx = RectUtils.mapToPx(context, (Rect) secondary);
                Rect mapToPx2 = RectUtils.mapToPx(context, (Rect) primary);
                MraidPresenterImpl mraidPresenterImpl = presenterHolder.presenter;
                // The rectangle from primary is passed before the one from secondary.
                SwitchingConsumer switchingConsumer = new SwitchingConsumer(
                        10,
                        mapToPx2,
                        mapToPx
                );
                // The consumer runs only if the presenter's u field is not null.
                Objects.onNotNull(mraidPresenterImpl.u, switchingConsumer);
                break;
            default:
                // Reached for any kind outside 0 to 7. It applies the orientation properties using
                // the view's context, then, if q is not null, gives q a consumer carrying the
                // holder and the primary string.
                RichMediaAdContentView richMediaAdContentView2 = (RichMediaAdContentView) v;
                PresenterHolder presenterHolder2 = (PresenterHolder) receiver;
                presenterHolder2.getClass();
                Context context2 = richMediaAdContentView2.getContext();
                MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties) secondary;
                MraidPresenterImpl mraidPresenterImpl2 = presenterHolder2.presenter;
                mraidPresenterImpl2.i.a(context2, mraidOrientationProperties);
                Objects.onNotNull(
                        mraidPresenterImpl2.q,
                        new SwitchingConsumer(
                                11,
                                presenterHolder2,
                                (String) primary
                        )
                );
                break;
        }
    }
}
