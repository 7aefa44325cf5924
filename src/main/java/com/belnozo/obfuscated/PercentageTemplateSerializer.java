/*
 * Writes PercentageTemplate values to JSON under type "percentage" with one expression field,
 * "value". Reading passes the parent template's value, when there is one, as the fallback,
 * converts numbers to doubles and checks them with DoubleValidators.VALIDATOR.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentageTemplateSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final Object serialize(ParsingContext context, Object value) {
        PercentageTemplate instance = (PercentageTemplate) value;
        JSONObject json = JsonTemplates.newJsonObject(context, "type", "percentage");
        JsonFieldParser.writeExpressionField(context, json, "value", instance.value);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
            throws JSONException {
        PercentageTemplate instance = (PercentageTemplate) template;
        JSONObject json = (JSONObject) data;
        // The override flag is taken from the caller's context before restrictPropertyOverride is
        // applied, so this field honours the caller's setting while the reader receives the
        // restricted context.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null parent template gives the reader no fallback value.
        return new PercentageTemplate(JsonFieldParser.readFieldWithExpression(parsingContext, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, instance != null ? instance.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE, DoubleValidators.VALIDATOR));
    }
}
