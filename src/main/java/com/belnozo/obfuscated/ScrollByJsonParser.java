/*
 * Converts a "scroll_by" action between JSON and ScrollByModel. deserialize and serialize only
 * cast their argument and delegate to the static parseScrollBy and writeScrollBy. Parsing reads id
 * as a required string expression, and animated, item_count, offset and overflow as optional
 * expressions that fall back to ScrollByDefaults. Writing emits those five keys plus a fixed
 * "type" of "scroll_by".
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollByJsonParser implements Serializer, Deserializer {
    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return parseScrollBy(parsingContext, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeScrollBy(parsingContext, (ScrollByModel) obj);
    }

    public static ScrollByModel parseScrollBy(ParsingContext context, JSONObject data) throws JSONException {
        TypeHelper booleanHelper = TypeHelpersKt.TYPE_HELPER_BOOLEAN;
        Function1 toBoolean = ParsingConvertersKt.ANY_TO_BOOLEAN;
        Expression animatedDefault = ScrollByDefaults.ANIMATED_DEFAULT;
        // A null result is replaced by the default on the next line, so the model's animated field
        // is never null; item_count, offset and overflow follow the same pattern.
        Expression animatedValue = JsonExpressionParser.readOptionalExpression(context, data, "animated", booleanHelper,
                toBoolean, animatedDefault);
        Expression animated = animatedValue == null ? animatedDefault : animatedValue;
        // id has no default and is the only key read through readExpression instead of the
        // optional reader.
        Expression id = JsonExpressionParser.readExpression(context, data, "id",
                TypeHelpersKt.TYPE_HELPER_STRING);
        TypeHelper intHelper = TypeHelpersKt.TYPE_HELPER_INT;
        // item_count and offset both use NUMBER_TO_INT to turn JSON numbers into ints.
        Function1 toInt = ParsingConvertersKt.NUMBER_TO_INT;
        Expression itemCountDefault = ScrollByDefaults.ITEM_COUNT_DEFAULT;
        Expression itemCountValue = JsonExpressionParser.readOptionalExpression(context, data, "item_count", intHelper,
                toInt, itemCountDefault);
        Expression itemCount = itemCountValue != null ? itemCountValue : itemCountDefault;
        Expression offsetDefault = ScrollByDefaults.OFFSET_DEFAULT;
        Expression offsetValue = JsonExpressionParser.readOptionalExpression(context, data, "offset", intHelper,
                toInt, offsetDefault);
        Expression offset = offsetValue != null ? offsetValue : offsetDefault;
        TypeHelper overflowHelper = ScrollByDefaults.OVERFLOW_TYPE_HELPER;
        // overflow is read with OVERFLOW_FROM_STRING and written with OVERFLOW_TO_STRING, so these
        // two converters must map the same strings for a value to survive a round trip.
        ValueConverter fromString = ValueConverter.OVERFLOW_FROM_STRING;
        Expression overflowDefault = ScrollByDefaults.OVERFLOW_DEFAULT;
        Expression overflowValue = JsonExpressionParser.readOptionalExpression(context, data, "overflow", overflowHelper,
                fromString, overflowDefault);
        Expression overflow = overflowValue == null ? overflowDefault : overflowValue;
        // Argument order is animated, id, itemCount, offset, overflow.
        return new ScrollByModel(animated, id, itemCount, offset, overflow);
    }

    public static JSONObject writeScrollBy(ParsingContext context, ScrollByModel value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "animated", value.animated);
        JsonExpressionParser.writeExpression(context, jSONObject, "id", value.id);
        JsonExpressionParser.writeExpression(context, jSONObject, "item_count", value.itemCount);
        JsonExpressionParser.writeExpression(context, jSONObject, "offset", value.offset);
        JsonExpressionParser.writeExpression(context, jSONObject, "overflow", value.overflow, ValueConverter.OVERFLOW_TO_STRING);
        // type is written here but never read by parseScrollBy.
        JsonPropertyParser.write(context, jSONObject, "type", "scroll_by");
        return jSONObject;
    }
}
