/*
 * Converts a percentage pivot between JSON and PivotPercentage. Serializing writes "type":
 * "pivot-percentage" and then the "value" expression; deserializing reads only "value", as a
 * double expression.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PivotPercentageParser implements Serializer, Deserializer {
    public static JSONObject writePivotPercentage(ParsingContext parsingContext, PivotPercentage pivot) {
        JSONObject json = JsonTemplates.writeType(parsingContext, "type", "pivot-percentage");
        JsonExpressionParser.writeExpression(parsingContext, json, "value", pivot.value);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject data = (JSONObject) obj;
        // The "value" expression is typed by TYPE_HELPER_DOUBLE, with numbers converted through
        // NUMBER_TO_DOUBLE; the "type" key is not consulted here.
        return new PivotPercentage(JsonExpressionParser.readExpression(parsingContext, data, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // The cast means any object other than a PivotPercentage throws ClassCastException.
        return writePivotPercentage(parsingContext, (PivotPercentage) obj);
    }
}
