/*
 * Wraps one expression as a value that can be hashed and serialised, computing the hash once and
 * producing JSON through the shared built-in serializer component.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionHolder implements JSONSerializable, Hashable {
    public final Expression expression;
    public Integer cachedHash;

    public ExpressionHolder(Expression expression) {
        this.expression = expression;
    }

    @Override
    public final int hash() {
        // The first result is cached and returned on every later call; because expression is
        // final, the stored value stays valid.
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int hash = this.expression.hashCode() + Reflection.factory.getOrCreateKotlinClass(ExpressionHolder.class).hashCode();
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ExpressionHolderSerializer) BuiltInParserKt.getBuiltInParserComponent().n3.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
