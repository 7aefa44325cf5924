/*
 * Pairs a byte array with a timestamp and orders instances by timestamp alone, ignoring the data.
 * Comparing against any other type throws a ClassCastException.
 */
package com.belnozo.obfuscated;

public final class TimestampedData implements Comparable {
    public final long timestamp;
    public final byte[] data;

    public TimestampedData(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((TimestampedData) obj).timestamp);
    }
}
