/*
 * Implements many single-method callback interfaces in one class and picks its behaviour from the
 * mode integer fixed at construction. Each switching method tests mode against its own cases, and
 * any other value falls to that method's default branch, so an unexpected mode selects the default
 * behaviour instead of failing. The apply method covers string parsing, remote-config parameter
 * access and a database query; the other methods forward to player, analytics or application
 * callbacks. Checked exceptions raised inside apply leave it unchanged and undeclared.
 */
package com.belnozo.obfuscated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.belnozo.android.BelnoZoApplication;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.ArrayList;

public final class DispatchAdapter implements ValueValidator, FormatExtractorFactory, TrackExtractorFactory, io.appmetrica.analytics.impl.Yd, Bundleable.Creator, CheckedFunction, Predicate, Function, ValueTransformer, ValueConsumer, ItemConsumer, IInvocationCallbackInvoker, ListenerSet.Event, OnCompleteListener {
    /**
     * Read only by the switching methods; invokeCallback, isValid and test ignore it.
     */
    public final int mode;

    public DispatchAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public io.appmetrica.analytics.impl.el a(io.appmetrica.analytics.impl.E0 e0) {
        // Mode 3 uses Pd.a; every other mode uses Pd.b.
        switch (this.mode) {
            case 3:
                return io.appmetrica.analytics.impl.Pd.a(e0);
            default:
                return io.appmetrica.analytics.impl.Pd.b(e0);
        }
    }

    @Override
    public void accept(Object obj) {
        // Mode 21 casts the object to CallbackHolder and every other mode casts to ListenerHolder,
        // so an object of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 21:
                ((CallbackHolder) obj).handler.handle();
                break;
            default:
                ((ListenerHolder) obj).handler.handle();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The try covers every branch, so checked exceptions, including those from the SQL query,
        // leave through rethrowUnchecked unchanged.
        try {
            switch (this.mode) {
                case 13:
                    return (String) obj;
                case 14:
                    String text = (String) obj;
                    // Non-numeric text such as "abc" throws NumberFormatException.
                    return Float.valueOf(Float.parseFloat(text));
                case 15:
                    return Integer.valueOf(Integer.parseInt((String) obj));
                case 16:
                    String value = (String) obj;
                    // The comparison ignores case, so "TRUE" and "False" convert, while "1" or
                    // "yes" reach the exception below.
                    if (value.equalsIgnoreCase("true")) {
                        return Boolean.TRUE;
                    }
                    if (value.equalsIgnoreCase("false")) {
                        return Boolean.FALSE;
                    }
                    throw new ValueConversionException(TextConcat.concat("Cannot convert: \"", value, "\" to boolean"));
                case 18:
                    return ((Param) obj).getName();
                case 19:
                    Param param = (Param) obj;
                    Report report = Report.EMPTY;
                    return String.valueOf(param.getValue());
                case 20:
                    // The join with events returns only transport contexts that have at least one
                    // event, and distinct removes the repeats that several events for one context
                    // would produce.
                    Cursor query = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        ArrayList contexts = new ArrayList();
                        Cursor cursor = (Cursor) query;
                        // Column indexes follow the SELECT order: 1 is backend_name, 2 is priority
                        // and 3 is extras; column 0, the id, is not read.
                        while (cursor.moveToNext()) {
                            TransportContextBuilder builder = TransportContextFactory.newBuilder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text and decoded with flag 0,
                            // Base64.DEFAULT; a null column stays null.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            contexts.add(builder.build());
                        }
                        return contexts;
                    } finally {
                        // The cursor is closed even when building a context throws.
                        query.close();
                    }
                default:
                    // Modes with no case here, such as 17, unwrap a WrappedValue.
                    return ((WrappedValue) obj).value;
            }
        } catch (Throwable th) {
            // Any throwable passes through unchanged, so callers can receive checked exceptions
            // that apply does not declare.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public boolean isValid(Object obj) {
        // Accepts zero and positive longs; a null object throws NullPointerException on unboxing.
        return (Long) obj >= 0L;
    }

    @Override
    public TrackExtractor[] createExtractors_3() {
        switch (this.mode) {
            // Mode 2 selects the alternate extractor and any other mode the default one; each call
            // returns a new array and a new extractor.
            case 2:
                return new TrackExtractor[]{new AlternateTrackExtractor()};
            default:
                return new TrackExtractor[]{new DefaultTrackExtractor()};
        }
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        switch (this.mode) {
            // Modes 5 to 9 and 12 map to the matching ExoPlayer restore methods; every other mode
            // falls to StarRating.
            case 5:
                return PercentageRating.b(bundle);
            case 6:
                return new PlaybackException(bundle);
            case 7:
                return PlaybackParameters.a(bundle);
            case 8:
                return Player.Commands.a(bundle);
            case 9:
                return Player.PositionInfo.a(bundle);
            case 12:
                return Rating.a(bundle);
            default:
                return StarRating.b(bundle);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            // Mode 24 reports the first rendered frame; every other mode reports a processed seek.
            case 24:
                ((Player.Listener) obj).onRenderedFirstFrame();
                break;
            default:
                ((Player.Listener) obj).onSeekProcessed();
                break;
        }
    }

    @Override
    public boolean test(Object obj) {
        Param param = (Param) obj;
        Report report = Report.EMPTY;
        // True only when the parameter has a non-null value.
        return param.getValue() != null;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            // Mode 27 sends the finished task to the topic handler; every other mode sends it to
            // the token handler.
            case 27:
                BelnoZoApplication.onTopicTask(task);
                break;
            default:
                BelnoZoApplication.onTokenTask(task);
                break;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    @Override
    public FormatExtractor[] createExtractors() {
        switch (this.mode) {
            // Mode 1 selects the alternate format extractor and any other mode the default one.
            case 1:
                return new FormatExtractor[]{new AlternateFormatExtractor()};
            default:
                return new FormatExtractor[]{new DefaultFormatExtractor()};
        }
    }
}
