/*
 * Converts between a JSON object holding "name" and "value" string expressions and a
 * NameValueModel, in both directions. deserialize reads both keys through JsonExpressionParser
 * with the string type helper. serialize writes the model's two fields back under the same keys,
 * so output from serialize can be read by deserialize.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValueJsonParser implements Serializer, Deserializer {
    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // The cast throws ClassCastException if obj is not a JSONObject.
        JSONObject data = (JSONObject) obj;
        TypeHelper<String> helper = TypeHelpersKt.TYPE_HELPER_STRING;
        // Both keys go through readExpression, not an optional reader, so neither gets a default
        // here; name is read before value.
        return new NameValueModel(JsonExpressionParser.readExpression(parsingContext, data, "name", helper),
                JsonExpressionParser.readExpression(parsingContext, data, "value", helper));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        NameValueModel value = (NameValueModel) obj;
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "name", value.name);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "value", value.value);
        return jSONObject;
    }
}
