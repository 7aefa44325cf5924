/*
 * Holds a pair of expressions that can hash itself once and write itself to JSON. hash() builds a
 * value from the class and both expressions on the first call, then returns the copy cached in
 * cachedHash. writeToJSON hands the work to the built-in ExpressionPairSerializer with the
 * built-in parsing context.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPairData implements JSONSerializable, Hashable {
    /**
     * Null until hash() first runs. It is never cleared afterwards.
     */
    public Integer cachedHash;
    public final Expression first;
    public final Expression second;

    public ExpressionPairData(Expression expression, Expression expression2) {
        this.first = expression;
        this.second = expression2;
    }

    @Override
    public final int hash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        // Combines the Kotlin class hash with each expression's hashCode by plain addition.
        // Because of the cache, later calls return this first result even if the expressions
        // change.
        int hashCode = Reflection.factory.getOrCreateKotlinClass(ExpressionPairData.class).hashCode() + this.first.hashCode();
        int hashCode2 = this.second.hashCode() + hashCode;
        this.cachedHash = Integer.valueOf(hashCode2);
        return hashCode2;
    }

    @Override
    public final JSONObject writeToJSON() {
        ExpressionPairSerializer value = (ExpressionPairSerializer) BuiltInParserKt.getBuiltInParserComponent().expressionPairSerializer.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() only dereferences the fetched serializer, so a null one fails here. The write
        // call is static and does not use it.
        value.getClass();
        return ExpressionPairSerializer.write(builtInParsingContext, this);
    }
}
