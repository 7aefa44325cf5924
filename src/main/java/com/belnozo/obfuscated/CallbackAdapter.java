/*
 * Serves as one shared callback object for many unrelated listener interfaces. The constructor
 * stores a kind code and two captured objects. Each interface method casts those objects to the
 * types it expects and passes them, with its own arguments, to a static or instance method
 * elsewhere. Methods that contain a switch pick their target by kind, and the rest ignore it. A
 * caller must pair the kind and objects with the interface method that will actually be called, or
 * a cast throws ClassCastException.
 */
package com.belnozo.obfuscated;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.U6$a;
import com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.belnozo.android.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import yads.b63;
import yads.gc2;
import yads.nc2;
import yads.qc2;
import yads.u43;

public final class CallbackAdapter implements
    yads.oe0,
    yads.xd1,
    yads.yd1,
    yads.e21,
    yads.ou1,
    com.applovin.impl.u0.c,
    com.applovin.impl.s2.a,
    com.my.target.j0.d,
    com.my.target.f1.a,
    ValueMapper,
    com.my.target.l.b,
    com.my.target.l1,
    OnCompleteListener,
    com.ironsource.T6.a.a_2,
    MessageSupplier,
    OnDataStoreChangeListener,
    CriticalSection,
    NonNullConsumer{

    /**
     * Chooses the branch in the methods that switch on it, and each method reads its own values.
     * For example, 3 means something in accept, 1 in execute, 5 in get and 10 in the two-argument
     * a.
     */
    public final int kind;
    /**
     * Never type-checked before use, so its runtime type must match whatever the called method
     * casts it to.
     */
    public final Object primary;
    public final Object secondary;

    public CallbackAdapter(int kind, Object primary, Object secondary){
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void a(com.applovin.impl.u0.b eVar) {
        com.applovin.impl.u0.e((com.applovin.impl.u0) primary, (com.applovin.impl.u0.c) secondary, eVar);
    }

    @Override
    public void onDataStoreChanged(String key) {
        com.ogury.ad.internal.p9.a((com.ogury.ad.internal.p9) primary, (com.ogury.ad.internal.pe) secondary, key);
    }

    @Override
    public void accept(Object obj) {
        switch (kind){
            case 3:
                VastResult result = (VastResult) obj;
                VastResult.Builder rBuilder = new VastResult.Builder();
                // The primary set itself receives the new errors, so across repeated calls on one
                // instance it keeps growing with every result's errors.
                Set errors = (HashSet) primary;
                errors.addAll(result.errors);
                rBuilder.setErrors(errors).setResult((VastTree) result.value);
                ((NonNullConsumer) secondary).accept(rBuilder.build());
                break;
            case 4:
                // Wraps the Verification builder and list into a kind-22 SwitchingConsumer and
                // hands it, together with the parse result, to Objects.onNotNull.
                Objects.onNotNull((ParseResult)obj, new SwitchingConsumer(22, (Verification.Builder) primary, (ArrayList) secondary));
                break;
            default:
                // Sets the parsed VastBeacon as the click-through on the VideoClicks builder, then
                // routes the parse errors into the secondary list through a kind-26
                // VastErrorCollector.
                ParseResult parseResult = (ParseResult) obj;
                ((VideoClicks.Builder) primary).setClickThrough((VastBeacon) parseResult.value);
                Objects.onNotNull(parseResult.errors, new VastErrorCollector((ArrayList) secondary, 26));
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Passes the activity, the web view and the finished task together to the activity's
        // static token sync method.
        WebViewActivity.syncFCMTokenTask((WebViewActivity) primary, (WebView) secondary, task);
    }

    @Override
    public void invoke(Object te) {
        switch (kind){
            case 23:
                yads.xa0.a((yads.re) primary, (yads.c20) secondary, (yads.te)te);
                break;
            case 24:
                yads.xa0.a((yads.re) primary, (gc2) secondary, (yads.te)te);
                break;
            case 25:
                yads.xa0.a((yads.re) primary, (yads.fr1) secondary, (yads.te)te);
                break;
            case 22:
                yads.xa0.a((yads.re) primary, (nc2) secondary, (yads.te)te);
                break;
            case 27:
                yads.xa0.a((yads.re) primary, (yads.qf0) secondary, (yads.te)te);
                break;
            case 28:
                yads.xa0.a((yads.re) primary, (b63) secondary, (yads.te)te);
                break;
            // Kinds outside 22 to 25, 27 and 28 fall here and treat secondary as a List.
            default:
                yads.xa0.a((yads.re) primary, (List) secondary, (yads.te)te);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Returns whatever the static x method returns for the ad, the captured MotionEvent and
        // the given argument.
        return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.sdk.ad.b) primary, (MotionEvent) secondary, (com.applovin.impl.h5) obj);
    }

    @Override
    public void a() {
        ((com.my.target.hc) primary).d((String) secondary);
    }

    @Override
    public void b() {
        ((com.my.target.g7) primary).b((com.my.target.k) secondary);
    }

    @Override
    public void a(Object obj) {
        com.my.target.b bVar = (com.my.target.b) obj;
        // Only a default branch exists, so kind never changes the outcome of this method.
        switch (kind){
            default:
                ((com.my.target.nb) primary).a((com.my.target.nb.a) secondary, bVar);
                break;
        }
    }

    /**
     * Unlike invoke, this calls an instance method on primary, with the event cast to te and pu0
     * passed last.
     */
    @Override
    public void a(Object obj, yads.pu0 pu0) {
        ((yads.xa0) primary).a((qc2) secondary, (yads.te) obj, pu0);
    }

    public void b(String s) {
        yads.iu1.a((yads.iu1) primary, (String) secondary, s);
    }

    @Override
    public void a(Drawable drawable) {
        yads.l31.a((yads.l31) primary, (yads.d31) secondary, drawable);
    }

    @Override
    public void a(com.applovin.impl.j2 j2Var, com.applovin.impl.r2 r2Var) {
        com.applovin.impl.d7.a((com.applovin.impl.d7) primary, (com.applovin.impl.sdk.k) secondary, j2Var, r2Var);
    }

    @Override
    public void cancel() {U6$a.b((Handler) primary, (Runnable) secondary);
    }

    @Override
    public void a(com.my.target.t tVar, com.my.target.m mVar) {
        switch (kind){
            // Kind 10 treats the objects as c3 and w3 and the event as h3. All other kinds use l3,
            // v5 and p3.
            case 10:
                ((com.my.target.c3) primary).b((com.my.target.w3) secondary, (com.my.target.h3) tVar, (com.my.target.m) mVar);
                break;
            default:
                ((com.my.target.l3) primary).b((com.my.target.v5) secondary, (com.my.target.p3) tVar, (com.my.target.m) mVar);
                break;
        }
    }

    @Override
    public Object execute() {
        switch (kind){
            case 1:
                TD1Holder:
                {
                }
                // Deletes the given event rows in one statement, using an IN clause built from
                // their ids.
                EventUploader td1 = (EventUploader) primary;
                SqliteEventStore store = (SqliteEventStore) td1.eventStore;
                Iterable events = (Iterable) secondary;
                // With an empty iterable no SQL is built or run, so an IN clause with no ids is
                // never produced.
                if (events.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toInClause(events);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            default:
                // Each entry pairs a key with a count. Every count is widened to long and recorded
                // in the health-metrics store as dropped, with reason INVALID_PAYLOD.
                EventUploader td = (EventUploader) primary;
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>)secondary).entrySet())
                    ((SqliteEventStore)td.clientHealthMetricsStore).recordLogEventDropped((long) entry.getValue(), DropReason.INVALID_PAYLOD, entry.getKey());
                // Both branches return null, because their work is done through the stores.
                return null;
        }

    }

    @Override
    public Object get() {
        switch (kind){
            case 5:
                // For example, primary 3 and secondary 2 give "Downgrade detected: 3 -> 2". String
                // concatenation accepts any objects and prints null for a null value.
                return "Downgrade detected: " + primary + " -> " + secondary;
            default:
                // For example, tag main and message timeout give "(main) onWaterfallRequestFail -
                // timeout".
                return "(" + ((AdWaterfall) primary).tag + ") onWaterfallRequestFail - " + (String) secondary;
        }

    }

    @Override
    public List a(int i, u43 u43, int[] array) {
        switch (kind){
            // Kind 19 passes secondary as a String, and every other kind passes it as an int array
            // to the other re0.a overload.
            case 19:
                return yads.re0.a((yads.je0) primary, (String) secondary, i, u43, array);
            default:
                return yads.re0.a((yads.je0) primary, (int[]) secondary, i, u43, array);
        }
    }
}
