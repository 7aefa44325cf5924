/*
 * Holds the playback position, period identity and ad schedule for one period, and answers
 * ad-group queries against that schedule. update replaces all seven fields at once. equals checks
 * every field and hashCode mixes all of them, so two instances match only when each value agrees.
 * The ad-group queries read adPlaybackState and durationUs, and an ad count of -1 takes a separate
 * branch.
 */
package com.belnozo.obfuscated;

public final class PositionInfo {

    public int windowIndex;

    public Object periodUid;

    public Integer periodIndex;

    public long positionUs;

    public long durationUs;

    /**
     * Starts as AdScheduleState.EMPTY; hashCode dereferences this field, so it must stay non-null,
     * and update stores whatever it receives.
     */
    public AdScheduleState adPlaybackState = AdScheduleState.EMPTY;

    public boolean isLive;

    static {
        CoreUtils.of(0, 1, 2, 3, 4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PositionInfo.class != o.getClass()) return false;
        final PositionInfo that = (PositionInfo) o;
        return !MessageUtil.areEqual(periodIndex, that.periodIndex) ||
                !MessageUtil.areEqual(periodUid, that.periodUid) ||
                windowIndex != that.windowIndex ||
                durationUs != that.durationUs ||
                positionUs != that.positionUs ||
                isLive != that.isLive ||
                !MessageUtil.areEqual(adPlaybackState, that.adPlaybackState) ? false : true;
    }

    @Override
    public final int hashCode() {
        int pId = (periodIndex == null) ? 0 : periodIndex.hashCode();
        // Seeds with 31 * 7 = 217 and folds each long by xoring its high and low 32 bits, the same
        // way Long.hashCode does.
        int result = 31 * 7 + pId;
        int puId = (periodUid == null) ? 0 : periodUid.hashCode();
        result = result * 31 + puId;
        result = result * 31 + windowIndex;
        result = result * 31 + (int) (durationUs ^ (durationUs >>> 32));
        result = result * 31 + (int) (positionUs ^ (positionUs >>> 32));
        result = result * 31 + (isLive ? 1 : 0);
        result = result * 31 + adPlaybackState.hashCode();
        return result;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        // With a count of -1 the unset marker is returned; otherwise adIndexInAdGroup must be a
        // valid index into durationsUs.
        final AdGroupEntry adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // -9223372036854775807L marks an unset time
        return (adGroup.count == -1) ? -9223372036854775807L : adGroup.durationsUs[adIndexInAdGroup];
    }

    public final int getAdGroupIndexAfterPositionUs(long timeUs) {
        final AdScheduleState state = adPlaybackState;
        final long periodDurationUs = durationUs;
        // Returns -1 at once for Long.MIN_VALUE or for a time at or past a known duration; a
        // duration equal to the unset marker disables the second test.
        if (timeUs == Long.MIN_VALUE
                || (periodDurationUs != -9223372036854775807L && timeUs >= periodDurationUs)) {
            return -1;
        }
        int index = 0;
        // Returns the first group that passes the test, else -1. With timeUs 5000 the test 0 >
        // timeUs fails for every group, giving -1, while timeUs -1 stops at the first group whose
        // count is -1 or whose next ad index is below its count.
        while (index < state.adGroupCount) {
            final AdGroupEntry adGroup = state.getAdGroup(index);
            // every ad group starts at time zero
            if (0L > timeUs
                    && (adGroup.count == -1 || adGroup.getNextAdIndexToPlay(-1) < adGroup.count)) {
                break;
            }
            index++;
        }
        return index < state.adGroupCount ? index : -1;
    }

    public final int getAdGroupIndexForPositionUs(long timeUs) {
        final AdScheduleState state = adPlaybackState;
        // Starts at the last group. For timeUs >= 0 the loop stops there at once, for
        // Long.MIN_VALUE it never runs, and any other negative time walks index down to -1.
        int index = state.adGroupCount - 1;
        state.isPlaceholderGroup(index);
        // every ad group starts at time zero
        for (; index >= 0 && timeUs != Long.MIN_VALUE; index--) {
            if (timeUs >= 0L) {
                break;
            }
        }
        if (index >= 0) {
            final AdGroupEntry adGroup = state.getAdGroup(index);
            final int count = adGroup.count;
            if (count == -1) {
                return index;
            }
            // Only the chosen group is checked: with states {2, 3} the result is -1 even when
            // earlier groups exist.
            for (int i = 0; i < count; i++) {
                final int adState = adGroup.states[i];
                if (adState == 0 || adState == 1) {
                    return index;
                }
            }
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        // every ad group starts at time zero
        adPlaybackState.getAdGroup(adGroupIndex);
        return 0L;
    }

    public final int getAdCount(int adGroupIndex) {
        // Returns the group's next ad index to play from the start, not its count field.
        return adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
    }

    public final boolean isAdGroupPlayed(int adGroupIndex) {
        // Looks the group up, then returns false for every index.
        adPlaybackState.getAdGroup(adGroupIndex);
        return false;
    }

    /**
     * Returns false for every index; the placeholder check runs only when adGroupIndex is the last
     * group.
     */
    public final boolean removeAdGroupIfLast(int adGroupIndex) {
        final AdScheduleState adPlaybackState = this.adPlaybackState;
        if (adGroupIndex == adPlaybackState.adGroupCount - 1) {
            adPlaybackState.isPlaceholderGroup(adGroupIndex);
        }
        return false;
    }

    public final void update(Integer periodIndex,
                             Object periodUid,
                             int windowIndex,
                             long durationUs,
                             long positionUs,
                             AdScheduleState adPlaybackState,
                             boolean isLive) {
        this.periodIndex = periodIndex;
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.adPlaybackState = adPlaybackState;
        this.isLive = isLive;
    }
}
