/*
 * Holds two captured objects, second and first, and implements many single-method callback
 * interfaces. Each method casts those objects to the types its call site captured, then either
 * runs an inline body or forwards them to another method. Methods with several bodies choose by
 * kind, and any value without its own case takes the default branch; a few methods ignore kind.
 * Because the casts are unchecked, a kind paired with the wrong captured objects fails with
 * ClassCastException only when the callback runs. The longest inline bodies load events with their
 * metadata and build per-format track info lists.
 */
package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.my.target.common.MyTargetActivity;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.belnozo.android.MainActivity;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

// One callback class shared by many call sites; kind selects which body runs.
public final class SwitchingCallback implements
        TrackSelectionFactory,
        DefaultTrackSelector.TrackInfo.Factory,
        WindowInsetsCallback,
        TabTitlesLayoutView.OnScrollChangedListener,
        OnCompleteListener,
        StoredValueProvider,
        NonNullConsumer,
        FirebaseInAppMessagingDisplay,
        CancellationSignal.OnCancelListener,
        EventListener2,
        ValueFunction,
        ValueAction,
        com.my.target.o0,
        com.my.target.l.b,
        ValueSupplier {

    /**
     * Any value without its own case in a switching method takes that method's default body.
     */
    public final int kind;
    /**
     * Captured at construction; its type depends on kind, and every body casts it without
     * checking.
     */
    public final Object second;
    /**
     * Captured at construction alongside second and cast the same way, so both must match the kind
     * chosen.
     */
    public final Object first;

    public SwitchingCallback(final int kind, final Object second, final Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object onApplyWindowInsets(final Object o, final Object o2) {
        // Ignores kind: it forwards the layout in first and the incoming view and insets to a on
        // the object in second, and returns that result.
        return ((MyTargetActivity.a) this.second).a((FrameLayout) this.first, (View) o, (WindowInsets) o2);
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            // Chains two consumers: second and then first receive the same value, and an exception
            // in second means first never sees it.
            default: {
                ((NonNullConsumer) this.second).accept(o);
                ((NonNullConsumer) this.first).accept(o);
                return;
            }
            case 14: {
                // The icon clicks are set even when the value is null, unlike case 9, and the
                // errors go through Objects.onNotNull with a collector over the list in first.
                final ParseResult parseResult = (ParseResult) o;
                final Object value = parseResult.value;
                ((Icon.Builder) this.second).setIconClicks((IconClicks) value);
                Objects.onNotNull(((ParseResult<?>) parseResult).errors, new VastErrorCollector((ArrayList) this.first, 26));
                return;
            }
            case 9: {
                final ParseResult parseResult2 = (ParseResult) o;
                final Object value2 = parseResult2.value;
                // Only a non-null value replaces the ad verifications, so a parse without a value
                // leaves the builder as it was.
                if (value2 != null) {
                    ((Extension.Builder) this.second).setAdVerifications((List) value2);
                }
                Objects.onNotNull(((ParseResult<?>) parseResult2).errors, new VastErrorCollector((ArrayList) this.first, 26));
                return;
            }
            case 21: {
                final EventDispatchInfo info = (EventDispatchInfo) this.second;
                ((SourceEventListener) o).notifyEvent(info.windowIndex, info.periodId, (MediaLoadInfo) this.first);
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Works inside the received database and gathers up to loadBatchSize events. It loads
            // the requested priority first, then other priorities in values() order until the
            // batch is full, and finally attaches the metadata rows to the events.
            default: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final EventStore store = (EventStore) this.second;
                final StoreConfig config = store.config;
                final EventContext context = (EventContext) this.first;
                // The requested context's own priority is queried with the full batch size, so its
                // events fill the batch before any other priority's.
                final ArrayList events = store.loadEvents(sqLiteDatabase, context, config.loadBatchSize);
                EventPriority[] values;
                for (int length = (values = EventPriority.values()).length, i = 0; i < length; ++i) {
                    final EventPriority priority = values[i];
                    // Skips the priority already loaded; every other one is queried for only the
                    // room left. Example: with a batch of 100 and 70 events loaded, the next
                    // priority may add 30, and once the count reaches 100 the loop stops.
                    if (priority != context.priority) {
                        final int size = events.size();
                        final int remaining = config.loadBatchSize - size;
                        if (remaining <= 0) {
                            break;
                        }
                        final EventContextBuilder builder = EventContext.builder();
                        builder.setBackendName(context.backendName);
                        if (priority == null) {
                            throw new NullPointerException("Null priority");
                        }
                        builder.priority = priority;
                        // The backend name and extras are copied from the original context, so
                        // only the priority differs between the queries.
                        builder.extras = context.extras;
                        events.addAll(store.loadEvents(sqLiteDatabase, builder.build(), remaining));
                    }
                }
                // Attach the stored metadata rows to the loaded events.
                final HashMap metadataById = new HashMap<>();
                // For ids 5, 9 and 12 the selection reads event_id IN (5,9,12); a comma follows
                // every id except the last.
                final StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((StoredEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                // The loop below reads columns by position (0 event_id, 1 name, 2 value), so this
                // array's order must not change.
                final Cursor cursor = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        final long eventId = cursor.getLong(0);
                        // Creates the set for an id on its first row, and each later row for that
                        // id adds to the same set.
                        Set metadata = (Set) metadataById.get(eventId);
                        if (metadata == null) {
                            metadata = new HashSet<>();
                            metadataById.put(eventId, metadata);
                        }
                        metadata.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                }
                final ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    final StoredEvent stored = (StoredEvent) iterator.next();
                    // Events without metadata rows keep their original object; only the others are
                    // rebuilt.
                    if (!metadataById.containsKey(stored.id)) {
                        continue;
                    }
                    final EventDataBuilder eventBuilder = stored.event.toBuilder();
                    final long eventId = stored.id;
                    for (EventMetadata metadata : (Set<EventMetadata>) metadataById.get(eventId)) {
                        eventBuilder.addMetadata(metadata.name, metadata.value);
                    }
                    // iterator.set replaces the element in place, so the list keeps its order and
                    // size while the event now carries its metadata.
                    iterator.set(new StoredEvent(eventId, stored.context, eventBuilder.build()));
                }
                return events;
            }
            // Each remaining case forwards to a static method, passing the object in second, the
            // one in first and the incoming value in that order, and returns its result.
            case 15: {
                return ImpressionStorageClient.d((ImpressionStorageClient) this.second, (CampaignImpression) this.first, (CampaignImpressionList) o);
            }
            case 16: {
                return ImpressionStorageClient.b((ImpressionStorageClient) this.second, (HashSet) this.first, (CampaignImpressionList) o);
            }
            case 17: {
                return InAppMessageStreamManager.a((InAppMessageStreamManager) this.second, (CampaignResponse) this.first, (CampaignImpressionList) o);
            }
            case 19: {
                return InAppMessageStreamManager.E((InAppMessageStreamManager) this.second, (CampaignImpressionList) this.first, (InstallationIdResult) o);
            }
            case 28: {
                return RateLimiterClient.f((RateLimitProto.RateLimit) this.second, (RateLimit) this.first, (RateLimitProto.Counter) o);
            }
        }
    }

    @Override
    public final ArrayImmutableList createTrackSelections(final int rendererIndex, final TrackGroup2 trackGroup, final int[] formatSupport) {
        switch (this.kind) {
            case 0: {
                // Integer.MAX_VALUE means no pixel limit, and it stays that way unless a viewport
                // is set and some format fits it.
                int maxPixels = Integer.MAX_VALUE;
                // The read is kept for the class initialization it triggers.
                final FormatComparator ordering = TrackSelectorSupport.formatOrdering;
                // The renderer-level support is read from the array in first at rendererIndex and
                // passed to every track info built below.
                final int rendererSupport = ((int[]) this.first)[rendererIndex];
                final TrackSelectionParams params = (TrackSelectionParams) this.second;
                final int viewportWidth = params.viewportWidth;
                final int viewportHeight = params.viewportHeight;
                // Integer.MAX_VALUE in either viewport dimension means no viewport, so every track
                // then counts as within it.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < trackGroup.length; ++index) {
                        final androidx.media3.common.b format = trackGroup.formats[index];
                        final int width = format.s;
                        if (width > 0) {
                            final int height = format.t;
                            if (height > 0) {
                                int maxWidth;
                                int maxHeight;
                                // When orientation may change and the format's shape (wider or
                                // taller) differs from the viewport's, the viewport sides swap.
                                // Example: a 1920x1080 format with a 1080x1920 viewport gives
                                // maxWidth 1920 and maxHeight 1080.
                                if (params.viewportOrientationMayChange && width > height != viewportWidth > viewportHeight) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                }
                                else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                Point point;
                                // Fits the format's aspect ratio inside the viewport, limited by
                                // whichever side binds first. Example: a 1280x720 format in a
                                // 1920x1080 box gives 1280*1080 >= 720*1920 (1382400 each), so
                                // point becomes (1920, ceil(1382400/1280)) = (1920, 1080).
                                if (width * maxHeight >= height * maxWidth) {
                                    point = new Point(maxWidth, MessageUtil.ceilDivide(height * maxWidth, width));
                                }
                                else {
                                    point = new Point(MessageUtil.ceilDivide(width * maxHeight, height), maxHeight);
                                }
                                final int pixels = width * height;
                                // Keeps the smallest pixel count among formats that reach 98% of
                                // the fitted size in both dimensions. Example: for point (1920,
                                // 1080), a format needs width >= 1881 and height >= 1058.
                                if (width >= (int)(point.x * 0.98f) && height >= (int)(point.y * 0.98f) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                }
                else {
                    maxPixels = Integer.MAX_VALUE;
                }
                final ListBuilder builder = ListFactory.newBuilder();
                for (int i = 0; i < trackGroup.length; ++i) {
                    final int pixelCount = trackGroup.formats[i].b();
                    // A track counts as within the viewport when there is no limit, or when its
                    // pixelCount is not -1 and does not exceed the smallest qualifying pixel
                    // count.
                    final boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    builder.add(new VideoTrackInfo(rendererIndex, trackGroup, i, params, formatSupport[i], rendererSupport, withinViewport));
                }
                return builder.build();
            }
            // Every other kind builds one LanguageTrackInfo per format, passing the parameters in
            // second and the String in first.
            default: {
                // The read is kept for the class initialization it triggers.
                final FormatComparator ordering = TrackSelectorSupport.formatOrdering;
                final ListBuilder builder2 = ListFactory.newBuilder();
                for (int j = 0; j < trackGroup.length; ++j) {
                    builder2.add(new LanguageTrackInfo(rendererIndex, trackGroup, j, (TrackSelectionParams) this.second, formatSupport[j], (String) this.first));
                }
                return builder2.build();
            }
        }
    }

    /**
     * Ignores kind: it passes the provider in second, the collector in first and the name to a
     * static method of ExpressionsRuntimeProvider.
     */
    public final Object c(final String name) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.second, (ErrorCollector) this.first, name);
    }

    @Override
    public final List create(final int rendererIndex, final TrackGroup trackGroup, final int[] formatSupport) {
        // Ignores kind: it hands the parameters in second and the String in first, together with
        // the renderer arguments, to a static method of DefaultTrackSelector.
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.second, (String) this.first, rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public final void displayMessage(final InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // Ignores kind: it passes the display in second and the Activity in first, ahead of the
        // message and its callbacks, to a static method of the display class.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.second, (Activity) this.first, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // Puts the label in second in brackets before the JSON form of the message in
                // first; a label init gives [init] followed by a space and the JSON.
                return String.format("[%s] %s", ((String) this.second), ProtoJson.toJsonObject((MessageOrBuilder) this.first));
            }
            case 13: {
                final BiddingNetwork network = (BiddingNetwork) this.second;
                // Concatenation calls toString on the failure in first; a network named N with
                // format F gives N (F) - Header bidding collect fail - followed by that text.
                return network.networkName + " (" + network.adsFormat + ") - " + "Header bidding collect fail" + " - " + (BiddingFailure) this.first;
            }
            case 12: {
                // The id of the ad unit in second and the request in first fill the two
                // placeholders in that order.
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", ((NetworkAdUnit) this.second).getId(), (ReservedAdRequest) this.first);
            }
        }
    }

    /**
     * Ignores kind: it cancels the task in second before running the action in first, so if cancel
     * throws, the action does not run.
     */
    @Override
    public final void onCancel() {
        ((CancellableTask) this.second).cancel();
        ((CancelAction) this.first).run();
    }

    @Override
    public final void onComplete(final Task task) {
        // The default hands the activity, the text view and the finished task to
        // MainActivity.handleTokenResult; kind 7 forwards the service, the intent and the task
        // instead.
        switch (this.kind) {
            default: {
                MainActivity.handleTokenResult((MainActivity) this.second, (TextView) this.first, task);
                return;
            }
            case 7: {
                EnhancedIntentService.b((EnhancedIntentService) this.second, (Intent) this.first, task);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Kinds 3, 4 and 5 each pass the DisplayCallbacksImpl in second and the argument in first
        // to a different static method; every other kind forwards to a static method of
        // RateLimiterClient.
        switch (this.kind) {
            default: {
                RateLimiterClient.e((RateLimiterClient) this.second, (RateLimitProto.RateLimit) this.first);
                return;
            }
            case 5: {
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.first);
                return;
            }
            case 4: {
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.second, (Action) this.first);
                return;
            }
            case 3: {
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.first);
                return;
            }
        }
    }

    @Override
    public final void a(final com.my.target.t section, final com.my.target.m info) {
        // Kind 23 calls a on the loader in second as an instance method; every other kind passes
        // that loader to a static method of NativeBannerAdLoader. Both paths pass the object in
        // first, with the section cast to com.my.target.o7.
        switch (this.kind) {
            default: {
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.second, (com.my.target.l) this.first, (com.my.target.o7) section, info);
                return;
            }
            case 23: {
                ((NativeAdLoader) this.second).a((com.my.target.l) this.first, (com.my.target.o7) section, info);
                return;
            }
        }
    }
}
