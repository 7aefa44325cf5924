/*
 * Converts EndTemplate values to and from JSON that carries nothing but the type tag "end".
 */
package com.belnozo.obfuscated;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

public final class EndTemplateSerializer implements Serializer, Deserializer {
    @Override
    public final Object serialize(ParsingContext context, Object value) {
        EndTemplate instance = (EndTemplate) value;
        // No instance fields are written, though the cast above still rejects other types.
        JSONObject result = JsonTemplates.newJsonObject(context, "type", "end");
        return result;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) {
        // The JSON content is never read; every call returns a fresh EndTemplate.
        JSONObject json = (JSONObject) data;
        EndTemplate result = new EndTemplate();
        return result;
    }
}
