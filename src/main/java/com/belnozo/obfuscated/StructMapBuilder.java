/*
 * Accumulates map entries into a lazily created protobuf Struct builder, converting each value to
 * a Value and skipping values that cannot be converted. Repeated calls add to the same builder,
 * and a later entry with an existing key replaces the earlier one.
 */
package com.belnozo.obfuscated;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import java.util.Map;
import java.util.Set;

public final class StructMapBuilder {
    public Struct.Builder fieldsBuilder;
    public String type;
    public Double numberValue;

    public final void addFields(Map values) {
        Struct.Builder builder = fieldsBuilder;
        if (builder == null) {
            builder = Struct.newBuilder();
            fieldsBuilder = builder;
        }
        if (values != null) {
            // Keys are cast to String, so a non-String key throws ClassCastException; a null map
            // adds nothing but still creates the builder.
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                Value protoValue;
                Object rawValue = entry.getValue();
                if (rawValue != null) {
                    if (rawValue instanceof Value) {
                        protoValue = (Value) rawValue;
                    } else if (rawValue instanceof Value.Builder) {
                        protoValue = ((Value.Builder) rawValue).build();
                    } else {
                        // Values other than Value or Value.Builder go through ValueBuilders; a
                        // null result, like a null value, drops the entry instead of storing it.
                        Value.Builder valueBuilder = ValueBuilders.toValueBuilder(rawValue);
                        protoValue = null;
                        if (valueBuilder != null) {
                            protoValue = valueBuilder.build();
                        }
                    }
                } else {
                    protoValue = null;
                }
                if (protoValue != null) {
                    builder.putFields((String) entry.getKey(), protoValue);
                }
            }
        }
    }
}
