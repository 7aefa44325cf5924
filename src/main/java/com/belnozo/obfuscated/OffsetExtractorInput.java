/*
 * Serves as several adapters, depending on which constructor builds it. The untyped delegate field
 * and the positionOffset field take on a different role for each. Over a DefaultExtractorInput it
 * is a read view whose positions and length are measured from positionOffset. Over a SegmentTable
 * it is a segment index whose times are shifted by positionOffset. Over an ExtractorOutput it
 * forwards calls and wraps seek maps. Over a LocalBroadcaster it sends interstitial ad event
 * intents, with positionOffset as the broadcast id. Each method casts the delegate to the type its
 * role needs, so calling a method from another role throws a ClassCastException.
 */
package com.belnozo.obfuscated;

import android.content.Intent;
import android.os.Bundle;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;

public final class OffsetExtractorInput implements SegmentIndex, ExtractorInput, ExtractorOutput {
    /**
     * Holds the byte or time offset for the input and segment roles, and the broadcast id for the
     * event role.
     */
    public long positionOffset;
    public final Object delegate;

    public OffsetExtractorInput(long offset, Object target) {
        this.positionOffset = offset;
        this.delegate = target;
    }

    @Override
    public void advancePeekPosition(int length) {
        ((DefaultExtractorInput) this.delegate).advancePeekPosition(length, false);
    }

    /**
     * Maps event codes 1 through 17 to intent action names. Any other code throws a
     * NullPointerException through throw null before anything is sent.
     */
    public void sendEvent(int eventType, Bundle bundle) {
        String str;
        switch (eventType) {
            case 1:
                str = "net.pubnative.hybid.interstitial.show";
                break;
            case 2:
                str = "net.pubnative.hybid.interstitial.click";
                break;
            case 3:
                str = "net.pubnative.hybid.interstitial.playable.click";
                break;
            case 4:
                str = "net.pubnative.hybid.interstitial.dismiss";
                break;
            case 5:
                str = "net.pubnative.hybid.interstitial.error";
                break;
            case 6:
                str = "net.pubnative.hybid.interstitial.video_error";
                break;
            case 7:
                str = "net.pubnative.hybid.interstitial.video_start";
                break;
            case 8:
                str = "net.pubnative.hybid.interstitial.video_skip";
                break;
            case 9:
                str = "net.pubnative.hybid.interstitial.video_dismiss";
                break;
            case 10:
                str = "net.pubnative.hybid.interstitial.video_finish";
                break;
            case 11:
                str = "net.pubnative.hybid.interstitial.custom_end_card_show";
                break;
            case 12:
                str = "net.pubnative.hybid.interstitial.custom_end_card_click";
                break;
            case 13:
                str = "net.pubnative.hybid.interstitial.default_end_card_show";
                break;
            case 14:
                str = "net.pubnative.hybid.interstitial.default_end_card_click";
                break;
            case 15:
                str = "net.pubnative.hybid.interstitial.end_card_load_success";
                break;
            case 16:
                str = "net.pubnative.hybid.interstitial.end_card_load_failure";
                break;
            case 17:
                str = "none";
                break;
            default:
                throw null;
        }
        Intent intent = new Intent(str);
        // The id goes in under "pn_broadcastId", and caller extras are merged only when the bundle
        // is non-null and holds entries.
        intent.putExtra("pn_broadcastId", this.positionOffset);
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtras(bundle);
        }
        ((LocalBroadcaster) this.delegate).sendBroadcast(intent);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) this.delegate).endTracks();
    }

    @Override
    public long getAvailableSegmentCount(long durationUs, long nowUs) {
        // The available and total counts both come from the table length, whatever the time
        // arguments are.
        return ((SegmentTable) this.delegate).length;
    }

    @Override
    public long getDurationUs(long segmentNum, long durationUs) {
        return ((SegmentTable) this.delegate).durationsUs[(int) segmentNum];
    }

    @Override
    public long getFirstAvailableSegmentNum(long durationUs, long nowUs) {
        return 0L;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public long getLength() {
        // The length is the delegate stream length minus the offset. Example: a 1000-byte stream
        // with offset 200 reports 800.
        return ((DefaultExtractorInput) this.delegate).streamLength - this.positionOffset;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long durationUs, long nowUs) {
        // Returns this fixed constant whatever the arguments are.
        return -9223372036854775807L;
    }

    @Override
    public long getPeekPosition() {
        return ((DefaultExtractorInput) this.delegate).getPeekPosition() - this.positionOffset;
    }

    @Override
    public long getPosition() {
        return ((DefaultExtractorInput) this.delegate).position - this.positionOffset;
    }

    @Override
    public long getSegmentCount(long durationUs) {
        return ((SegmentTable) this.delegate).length;
    }

    @Override
    public long getSegmentNum(long timeUs, long durationUs) {
        // The offset is added here and subtracted in getTimeUs, so both work in the same shifted
        // time. Example: with offset 1000 and timesUs[2] = 5000, getTimeUs(2) returns 4000, and
        // getSegmentNum(4000) searches for 5000.
        long shiftedTimeUs = timeUs + this.positionOffset;
        return AndroidVersion.binarySearchFloor(((SegmentTable) this.delegate).timesUs, shiftedTimeUs, true);
    }

    @Override
    public RangedUri getSegmentUrl(long segmentNum) {
        int i = (int) segmentNum;
        SegmentTable segmentTable = (SegmentTable) this.delegate;
        // The URI reference is null, and only the byte offset and size from the table at that
        // index describe the segment.
        return new RangedUri(null, segmentTable.offsets[i], segmentTable.sizes[i]);
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return ((SegmentTable) this.delegate).timesUs[(int) segmentNum] - this.positionOffset;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((DefaultExtractorInput) this.delegate).peekFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return ((DefaultExtractorInput) this.delegate).read(buffer, offset, length);
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((DefaultExtractorInput) this.delegate).readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void resetPeekPosition() {
        ((DefaultExtractorInput) this.delegate).peekBufferPosition = 0;
    }

    @Override
    public void skipFully(int length) {
        ((DefaultExtractorInput) this.delegate).skipFully(length);
    }

    @Override
    public TrackOutput track(int id, int type) {
        return ((ExtractorOutput) this.delegate).track(id, type);
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        // The seek map is wrapped before it reaches the delegate output, and this instance is
        // passed into the wrapper.
        ForwardingSeekMap forwardingSeekMap = new ForwardingSeekMap(this, seekMap, seekMap);
        ((ExtractorOutput) this.delegate).seekMap(forwardingSeekMap);
    }

    public OffsetExtractorInput(Object target, long offset) {
        this.delegate = target;
        this.positionOffset = offset;
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        ((DefaultExtractorInput) this.delegate).peekFully(buffer, offset, length, false);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((DefaultExtractorInput) this.delegate).readFully(buffer, offset, length, false);
    }

    public OffsetExtractorInput(HyBidInterstitialActivity activity, long broadcastId) {
        // The shared broadcaster is looked up from the activity, and the broadcast id is stored in
        // positionOffset.
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(activity);
        this.positionOffset = broadcastId;
        this.delegate = broadcaster;
    }

    public OffsetExtractorInput(ByteSource source) {
        Checks.checkNotNullParameter(source, "source");
        this.delegate = source;
        // A ByteSource delegate must be non-null, and positionOffset is set to the fixed value
        // 262144.
        this.positionOffset = 262144L;
    }

    public OffsetExtractorInput(DefaultExtractorInput input, long offset) {
        this.delegate = input;
        // The check requires the input to have already reached the offset, so getPosition starts
        // non-negative. Example: position 100 with offset 40 reports 60.
        Preconditions2.checkArgument(input.position >= offset);
        this.positionOffset = offset;
    }
}
