/*
 * Converts color variables between JSON objects and ColorVariable instances behind the generic
 * Serializer and Deserializer interfaces, which take and return plain Object. The two static
 * methods do the work, and the interface methods only cast their argument and delegate to them, so
 * any input other than a JSONObject or a ColorVariable fails with a ClassCastException.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorVariableSerializer implements Serializer, Deserializer {
    /**
     * Reads only the "name" and "value" keys, and a "type" key in the input is not checked here.
     * The value goes through the expression reader with the color type helper and the
     * string-to-color-int converter, so the stored value is an expression that resolves to a color
     * int.
     */
    public static ColorVariable parseColorVariable(ParsingContext parsingContext, JSONObject jSONObject) throws JSONException {
        String str = (String) JsonPropertyParser.read(parsingContext, jSONObject, "name");
        return new ColorVariable(JsonExpressionParser.readExpression(parsingContext, jSONObject, "value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), str);
    }

    public static JSONObject writeColorVariable(ParsingContext parsingContext, ColorVariable colorVariable) {
        JSONObject jSONObject = new JSONObject();
        JsonPropertyParser.write(parsingContext, jSONObject, "name", colorVariable.name);
        // The type key is written as the constant "color" even though the parser above never reads
        // it back, so a write followed by a parse keeps only name and value.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "color");
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "value", colorVariable.value, ParsingConvertersKt.COLOR_INT_TO_STRING);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object data) throws JSONException {
        return parseColorVariable(parsingContext, (JSONObject) data);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object data) {
        return writeColorVariable(parsingContext, (ColorVariable) data);
    }
}
