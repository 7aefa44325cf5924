/*
 * Models a dashed stroke style that carries no data: its JSON form is just a type of "dashed", and
 * its hash depends only on its class.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

/**
 * Dashed stroke style.
 */
public final class DashedStyle implements JSONSerializable, Hashable {

    /**
     * Null until hash first runs, then holds the computed value.
     */
    public Integer cachedHash;

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        Integer cached = cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        // Hashes the Kotlin class object, so every DashedStyle gets the same hash, consistent with
        // having no fields to compare.
        final int orCreateKClassImpl =
                KotlinReflection.factory.getOrCreateKotlinClass(DashedStyle.class).hashCode();
        cachedHash = Integer.valueOf(orCreateKClassImpl);
        return orCreateKClassImpl;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // initializes the built-in serializer for this style
        BuiltInParserKt.getBuiltInParserComponent().z7.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject object = new JSONObject();
        // Writes only the type discriminator, since there is no other state to serialize.
        JsonPropertyParser.write(builtInParsingContext, object, "type", "dashed");
        return object;
    }
}
