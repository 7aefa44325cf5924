/*
 * Gradient stop that pairs a color expression with a position expression, and can be written to
 * JSON or hashed. The hash is computed once from the class and both expressions, then reused,
 * which holds because both fields are final.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class GradientStop implements JSONSerializable, Hashable {
    /**
     * Null until hash first runs; access is not synchronized, so concurrent first calls may each
     * compute and store the value.
     */
    public Integer hashCache;
    public final Expression color;
    public final Expression position;

    public GradientStop(Expression color, Expression position) {
        this.color = color;
        this.position = position;
    }

    @Override
    public final int hash() {
        Number cached = this.hashCache;
        if (cached != null) {
            return cached.intValue();
        }
        // The class, color and position hashes are added in order: a class hash of 10, a color
        // hash of 3 and a position hash of 4 give 17.
        int classHash = ReflectionHolder.factory.getOrCreateKotlinClass(GradientStop.class).hashCode();
        int colorHash = this.color.hashCode() + classHash;
        int positionHash = this.position.hashCode() + colorHash;
        this.hashCache = Integer.valueOf(positionHash);
        return positionHash;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The lazily created parser is fetched but not used further; writing goes through the
        // shared parsing context.
        BuiltInParserKt.getBuiltInParserComponent().gradientStopParser.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject json = new JSONObject();
        // Color passes through the int-to-string converter, while position is written without a
        // converter.
        JsonExpressionParser.writeExpression(context, json, "color", this.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonExpressionParser.writeExpression(context, json, "position", this.position);
        return json;
    }
}
