/*
 * Converts a TextValue to and from JSON for the Div serialization framework. It writes an object
 * typed "text" with a "value" expression and reads that expression back as a string.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextSerializer implements Serializer, Deserializer {

    public static JSONObject toJson(ParsingContext context, TextValue value) {
        // createJson starts the object with type set to text, and the value expression is then
        // added under "value".
        JSONObject result = JsonTemplates.createJson(context, "type", "text");

        JsonExpressionParser.writeExpression(context, result, "value", value.value);
        return result;
    }

    @Override
    public Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject jsonData = (JSONObject) data;
        // Only "value" is read, as a string expression; the type key is not checked here.
        Expression readExpression = JsonExpressionParser.readExpression(
                context,
                jsonData,
                "value",
                TypeHelpersKt.TYPE_HELPER_STRING
        );
        return new TextValue(
                readExpression
        );
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // The value must be a TextValue, or the cast throws ClassCastException.
        return toJson(context, (TextValue) value);
    }

}
