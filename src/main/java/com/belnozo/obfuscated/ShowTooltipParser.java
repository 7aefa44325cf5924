/*
 * Converts show_tooltip actions between JSON and ShowTooltipAction in both directions for the div
 * serialization framework. Deserializing reads an "id" string expression and an optional
 * "multiple" boolean expression. Serializing writes both back, plus a fixed "type" of
 * "show_tooltip". The interface methods only cast their input and call the two static helpers,
 * which callers can also use directly.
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

public final class ShowTooltipParser implements Serializer, Deserializer {
  @Override // com.yandex.div.serialization.Deserializer
  public final Object deserialize(ParsingContext parsingContext, Object value) throws JSONException {
    return parseTooltip(parsingContext, (JSONObject) value);
  }

  @Override // com.yandex.div.serialization.Serializer
  public final Object serialize(ParsingContext parsingContext, Object value) {
    return toJsonObject(parsingContext, (ShowTooltipAction) value);
  }

  public static ShowTooltipAction parseTooltip(ParsingContext parsingContext, JSONObject data) throws JSONException {
    // The id field uses the required reader and multiple uses the optional one, so only multiple
    // may be absent; ANY_TO_BOOLEAN converts its raw value.
    return new ShowTooltipAction(JsonExpressionParser.readExpression(parsingContext, data,
        "id", TypeHelpersKt.TYPE_HELPER_STRING),
        JsonExpressionParser.readOptionalExpression(parsingContext, data,
        "multiple", TypeHelpersKt.TYPE_HELPER_BOOLEAN,
        ParsingConvertersKt.ANY_TO_BOOLEAN));
  }

  public static JSONObject toJsonObject(ParsingContext parsingContext, ShowTooltipAction value) {
    JSONObject jSONObject = new JSONObject();
    JsonExpressionParser.writeExpression(parsingContext, jSONObject,
        "id", value.id);
    JsonExpressionParser.writeExpression(parsingContext, jSONObject,
        "multiple", value.multiple);
    // The type tag is written on output but is not checked on input.
    JsonPropertyParser.write(parsingContext, jSONObject,
        "type", "show_tooltip");
    return jSONObject;
  }
}
