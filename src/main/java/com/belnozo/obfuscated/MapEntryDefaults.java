/*
 * Provides the protobuf map-entry prototype for maps from string keys to int64 values, built once
 * when the class loads.
 */
package com.belnozo.obfuscated;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
