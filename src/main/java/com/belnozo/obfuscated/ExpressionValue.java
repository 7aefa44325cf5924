/*
 * Holds a single expression for JSON serialization, with a hash that is computed once and then
 * cached.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionValue implements JSONSerializable, Hashable {
    /**
     * A null value means the hash has not been computed yet.
     */
    public Integer _hash;
    public final Expression expr;

    public ExpressionValue(Expression expr) {
        this.expr = expr;
    }

    @Override
    public final int hash() {
        Integer num = this._hash;
        if (num != null) {
            return num.intValue();
        }
        // The hash adds the expression's hashCode to the hashCode of this class's Kotlin class
        // object, so the same expression gives the same hash across instances.
        int classHash = ReflectionAccess.factory.getOrCreateKotlinClass(ExpressionValue.class).hashCode();
        int hash = this.expr.hashCode() + classHash;
        // The cached value is reused on every later call, so it will not change even if the
        // expression's own hashCode does.
        this._hash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Resolves the lazily created serializer before use
        BuiltInParserKt.getBuiltInParserComponent().m.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return DivSerializer.serialize(context, this);
    }
}
