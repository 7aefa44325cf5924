/*
 * Immutable track group record that stores per-track support codes and selection flags next to the
 * group. Equality and hashing are by value. The constructor validates the array lengths and clones
 * the arrays, so later changes to the caller's arrays do not reach this object.
 */
package com.belnozo.obfuscated;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final int length;
    public final TrackGroupData group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    static {
        MediaUtil.toKeyString(0);
        MediaUtil.toKeyString(1);
        MediaUtil.toKeyString(3);
        MediaUtil.toKeyString(4);
    }

    public final int getType() {
        return this.group.type;
    }

    public final boolean isTrackSupported(int index) {
        // Only support code 4 counts as supported; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.trackSupport[index] == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupInfo.class != obj.getClass()) {
            return false;
        }
        TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
        return this.adaptiveSupported == trackGroupInfo.adaptiveSupported && this.group.equals(trackGroupInfo.group) && Arrays.equals(this.trackSupport, trackGroupInfo.trackSupport) && Arrays.equals(this.trackSelected, trackGroupInfo.trackSelected);
    }

    @Override
    public final int hashCode() {
        // Expands to ((31 * group + adaptive) * 31 + support) * 31 + selected, with adaptive
        // counted as 1 or 0, matching the fields compared in equals.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + ((this.group.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31) * 31);
    }

    public TrackGroupInfo(TrackGroupData group, boolean z, int[] iArr, boolean[] zArr) {
        int i = group.length;
        this.length = i;
        // Fails when either array's length differs from group.length, for example a 3-track group
        // with a 2-element support array.
        ArgumentChecks.checkArgument(i == iArr.length && i == zArr.length);
        this.group = group;
        // Adaptive support needs more than one track: a single-track group stores false even when
        // z is true.
        this.adaptiveSupported = z && i > 1;
        // Clones both arrays so that equals and hashCode depend only on values captured here.
        this.trackSupport = (int[]) iArr.clone();
        this.trackSelected = (boolean[]) zArr.clone();
    }
}
