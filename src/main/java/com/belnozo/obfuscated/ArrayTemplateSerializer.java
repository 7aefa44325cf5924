/*
 * Converts ArrayValue templates to and from JSON. Serialization writes a type of "array" plus the
 * value field. Deserialization reads the value field and passes the parent template's value, if
 * any, to the field reader as its fallback.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayTemplateSerializer implements Serializer, TemplateDeserializer {
    public static JSONObject serializeArray(ParsingContext context, ArrayValue value) {
        JSONObject result = JsonTemplates.withType(context, "type", "array");

        JsonFieldParser.writeExpressionField(context, result, "value", value.value);
        
        return result;
    }

    @Override
    public final EntityTemplate deserialize(
            ParsingContext context,
            EntityTemplate template,
            Object data
    ) throws JSONException {
        ArrayValue arrayTemplate = (ArrayValue) template;
        JSONObject json = (JSONObject) data;
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        // The override flag is read before the context is restricted, so the caller's own setting
        // still governs this field while the field reader sees only the restricted context.
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        
        return new ArrayValue(JsonFieldParser.readFieldWithExpression(
                restrictedContext,
                json, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY,
                allowPropertyOverride,
                arrayTemplate != null ? arrayTemplate.value : null
        ));
    }

    @Override
    public final Object serialize(
            ParsingContext context, 
            Object value
    ) {
        return serializeArray(context, (ArrayValue) value);
    }
}
