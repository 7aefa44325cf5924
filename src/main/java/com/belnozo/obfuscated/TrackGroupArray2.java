/*
 * Immutable, ordered collection of TrackGroup2 objects with lookup by index or by group, plus
 * value equality. The constructor copies the given groups into an immutable list and compares
 * every pair, logging an error for duplicates instead of throwing, so duplicates are kept. EMPTY
 * holds no groups.
 */
package com.belnozo.obfuscated;

public final class TrackGroupArray2 {

    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
    public int cachedHash;
    public final ArrayImmutableList trackGroups;
    public final int length;

    static {
        MessageUtil.toRadixString(0);
    }

    public TrackGroupArray2(TrackGroup2... trackGroupArr) {
        this.trackGroups = ImmutableListBase.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        // The pairwise check is quadratic in the group count. Example: for groups A, B, A, only
        // the pair at positions 0 and 2 logs an error.
        int i2 = 0;
        while (true) {
            ArrayImmutableList arrayImmutableList = this.trackGroups;
            if (i2 >= arrayImmutableList.size()) {
                return;
            }
            int i3 = i2 + 1;
            for (int i4 = i3; i4 < arrayImmutableList.size(); i4++) {
                if (((TrackGroup2) arrayImmutableList.get(i2)).equals(arrayImmutableList.get(i4))) {
                    Logger3.logError("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i2 = i3;
        }
    }

    public final TrackGroup2 getTrackGroup(int i2) {
        return (TrackGroup2) this.trackGroups.get(i2);
    }

    public final int indexOf(TrackGroup2 trackGroup) {
        // Any negative result is reported as -1, meaning the group is absent.
        int indexOf = this.trackGroups.indexOf(trackGroup);
        if (indexOf >= 0) {
            return indexOf;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray2.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray2 trackGroupArray2 = (TrackGroupArray2) obj;
        if (this.length == trackGroupArray2.length && this.trackGroups.equals(trackGroupArray2.trackGroups)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed lazily and cached. 0 marks it as not yet computed, so a list whose
        // hash is 0 is recomputed on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = this.trackGroups.hashCode();
        }
        return this.cachedHash;
    }
}
