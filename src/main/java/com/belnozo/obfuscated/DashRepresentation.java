/*
 * Holds a DASH representation: a label plus a FixedList of its formats, with the remaining
 * arguments passed on to RepresentationBase.
 */
package com.belnozo.obfuscated;

import io.bidmachine.media3.common.DrmInitData;

import java.util.List;

public final class DashRepresentation extends RepresentationBase {
    public final FixedList formats;
    public final String label;

    public DashRepresentation(final String s, final long n, final long n2, final String s2,
                              final String s3) {
        // The shorthand form uses no parent, an empty label, a zero offset, -1 for the int field,
        // Long.MIN_VALUE + 1 (media3's unset-time value), no DRM data, false and an empty format
        // list.
        this(s, null, "", 0L, -1, -9223372036854775807L, null, s2, s3, n, n2, false,
                ArrayFixedList.EMPTY);
    }

    public DashRepresentation(final String s, DashRepresentation parent, final String label,
                              final long n, final int n2, final long n3, final DrmInitData drmInitData, final String s3, final String s4,
                              final long n4, final long n5, final boolean b, final List list) {
        super(s, parent, n, n2, n3, drmInitData, s3, s4, n4, n5, b);
        this.label = label;
        this.formats = FixedList.copyOf(list);
    }
}
