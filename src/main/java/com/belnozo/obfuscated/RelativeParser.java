/*
 * Converts the "relative" radius template between JSON and RelativeRadiusTemplate, with
 * deserialize and serialize delegating to the two static helpers. Reading validates "value" with
 * RelativeRadiusHelpers.VALIDATOR, maps it from a string with RELATIVE_RADIUS_FROM_STRING, and may
 * fall back to a parent template's value. Writing emits the type tag, then maps the value back
 * with RELATIVE_RADIUS_TO_STRING.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeParser implements Serializer, TemplateDeserializer {
    /**
     * template is the parent being overridden; when it is null, no fallback value is passed for
     * "value".
     */
    public static RelativeRadiusTemplate readRelative(ParsingContext parsingContext, RelativeRadiusTemplate template, JSONObject jSONObject) throws JSONException {
        // The flag is read from the original context before restrictPropertyOverride builds
        // restrictedContext, then passed explicitly. This way the "value" field follows the
        // caller's setting, whatever the restricted context reports.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        return new RelativeRadiusTemplate(JsonFieldParser.readFieldWithExpression(restrictedContext, jSONObject, "value", RelativeRadiusHelpers.VALIDATOR, allowPropertyOverride, template != null ? template.value : null, StyleEnumConverter.RELATIVE_RADIUS_FROM_STRING));
    }

    public static JSONObject writeRelative(ParsingContext parsingContext, RelativeRadiusTemplate template) {
        JSONObject json = JsonTemplates.writeType(parsingContext, "type", "relative");
        JsonFieldParser.writeExpressionField(parsingContext, json, "value", template.value, StyleEnumConverter.RELATIVE_RADIUS_TO_STRING);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts require a RelativeRadiusTemplate or null, plus a JSONObject; anything else
        // throws ClassCastException.
        return readRelative(parsingContext, (RelativeRadiusTemplate) entityTemplate, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeRelative(parsingContext, (RelativeRadiusTemplate) obj);
    }
}
