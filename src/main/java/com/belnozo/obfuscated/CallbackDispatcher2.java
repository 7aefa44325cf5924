/*
 * Performs one fixed action on whatever object accept receives. The action is picked by the int
 * given at construction, so one class can serve as many distinct callbacks. accept casts its
 * argument to the type the chosen case needs, so an argument of any other type throws
 * ClassCastException. Ids 0 to 6 feed a fixed Boolean to a Consumer, 7 runs a Runnable, 8 to 16
 * drive an MraidInteractor.Callback and 17 and 18 send fixed key and value pairs. Ids 21 and 25
 * fill a DiRegistry, and 22 to 28 notify trackers and listeners.
 */
package com.belnozo.obfuscated;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.model.csm.SomaCsmResponseParser;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdResponseParser;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.model.video.HexEncoder;
import com.smaato.sdk.core.mvvm.model.video.Md5Digester;
import com.smaato.sdk.core.mvvm.model.video.VideoWrappedInRichMediaAdResponseParser;
import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/**
 * Runs one of several fixed actions on the consumed object, chosen by the action id.
 */
public final class CallbackDispatcher2 implements Consumer {

    /**
     * Set once and never changed, so each instance always runs the same case; ids outside 0 to 28,
     * negatives included, fall to the default case.
     */
    public final int actionId;

    public CallbackDispatcher2(int i) {
        actionId = i;
    }

    @Override
    public final void accept(Object object) {
        switch (actionId) {
            // Cases 0, 1, 2 and 4 pass FALSE and cases 3, 5 and 6 pass TRUE; the Boolean is the
            // only payload.
            case 0:
                ((Consumer) object).accept(Boolean.FALSE);
                return;
            case 1:
                ((Consumer) object).accept(Boolean.FALSE);
                return;
            case 2:
                ((Consumer) object).accept(Boolean.FALSE);
                return;
            case 3:
                ((Consumer) object).accept(Boolean.TRUE);
                return;
            case 4:
                ((Consumer) object).accept(Boolean.FALSE);
                return;
            case 5:
                ((Consumer) object).accept(Boolean.TRUE);
                return;
            case 6:
                ((Consumer) object).accept(Boolean.TRUE);
                return;
            // The Runnable runs synchronously on the thread that called accept.
            case 7:
                ((Runnable) object).run();
                return;
            case 8:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                return;
            case 9:
                ((MraidInteractor.Callback) object).processCollapse();
                return;
            case 10:
                ((MraidInteractor.Callback) object).processRestoreOriginalOrientation();
                return;
            case 11:
                ((MraidInteractor.Callback) object).processLoadCompleted();
                return;
            // Cases 12 to 15 report an error for the named MRAID command with a fixed message,
            // instead of carrying the command out.
            case 12:
                ((MraidInteractor.Callback) object).processError("open", "An empty URL received");
                return;
            case 13:
                ((MraidInteractor.Callback) object).processError("resize", "Resize properties should be set before resize");
                return;
            case 14:
                ((MraidInteractor.Callback) object)
                        .processError("resize",
                        "MRAID 3.0 specs violation (4.2.1 Ad States transition: expanded -> resized)");
                return;
            case 15:
                ((MraidInteractor.Callback) object).processError("playVideo", "An empty URL received");
                return;
            case 16:
                ((MraidInteractor.Callback) object).processHide();
                return;
            // The value is an empty string here but null in case 18, so the BiConsumer must accept
            // a null second argument.
            case 17:
                ((BiConsumer) object).accept("AUTO_RESIZE", "");
                return;
            case 18:
                ((BiConsumer) object).accept("UNLOAD", null);
                return;
            case 19:
                ((Consumer) object).accept(Whatever.INSTANCE);
                return;
            case 20:
                ((Consumer) object).accept(Whatever.INSTANCE);
                return;
            // Registers five types through registerSingletonFactory and the digester and encoder
            // through registerFactory, each with its own CoreFactoryProvider id.
            case 21: {
                DiRegistry registry = (DiRegistry) object;
                registry.registerSingletonFactory(ImageAdResponseParser.class, new CoreFactoryProvider(22));
                registry.registerSingletonFactory(ViewDelegateStorage.class, new CoreFactoryProvider(23));
                registry.registerSingletonFactory(OMTrackingRemoteSource.class, new CoreFactoryProvider(24));
                registry.registerSingletonFactory(SomaCsmResponseParser.class, new CoreFactoryProvider(25));
                registry.registerSingletonFactory(VideoWrappedInRichMediaAdResponseParser.class, new CoreFactoryProvider(26));
                registry.registerFactory(Md5Digester.class, new CoreFactoryProvider(27));
                registry.registerFactory(HexEncoder.class, new CoreFactoryProvider(28));
                return;
            }
            case 22:
                ((ViewabilityTracker) object).trackLoaded();
                return;
            case 23:
                ((ViewabilityTracker) object).trackImpression();
                return;
            case 24:
                ((ViewabilityTracker) object).stopTracking();
                return;
            // The OMID_JS registration uses the overload that takes a name, so this String is
            // registered under that name and not by its type alone.
            case 25: {
                DiRegistry registry = (DiRegistry) object;
                registry.registerSingletonFactory(Partner.class, new CoreFactoryProvider(29));
                registry.registerFactory(OMVideoResourceMapper.class, new OmFactoryProvider(0));
                registry.registerFactory(OMImageResourceMapper.class, new OmFactoryProvider(1));
                registry.registerSingletonFactory("OMID_JS", String.class, new OmFactoryProvider(2));
                return;
            }
            // Cases 26 to 28 forward a single notification to a listener and pass it no data.
            case 26:
                ((OrientationChangeWatcher.Listener) object).onOrientationChange();
                return;
            case 27:
                ((ProcessLifecycleOwner.Listener) object).onLastActivityStopped();
                return;
            case 28:
                ((ProcessLifecycleOwner.Listener) object).onFirstActivityStarted();
                return;
            // Every id not listed above lands here, so any unexpected id casts its argument to
            // RichMediaWebView.
            default:
                ((RichMediaWebView) object).destroy();
                return;
        }
    }
}
