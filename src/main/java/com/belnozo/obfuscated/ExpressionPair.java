/*
 * Holds a start and an end Expression together with DivExpressionValue parameters, and offers a
 * cached hash plus JSON output for the div data model.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionPair implements JSONSerializable, Hashable {
    public final Expression endExpression;
    public Integer hash;
    public final DivExpressionValue parameters;
    public final Expression startExpression;

    public ExpressionPair(DivExpressionValue parameters, Expression value, Expression value2) {
        this.startExpression = value;
        this.endExpression = value2;
        this.parameters = parameters;
    }

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        Integer num = this.hash;

        if (num != null) {
            return num.intValue();
        } else {
            // Sums the class's hash, both expressions' hashCode and parameters.hash(); the first
            // result is cached in hash and returned unchanged until that field is reset.
            int iHashCode = Reflection.factory.getOrCreateKotlinClass(ExpressionPair.class).hashCode() + this.startExpression.hashCode() + this.endExpression.hashCode() + this.parameters.hash();
            this.hash = Integer.valueOf(iHashCode);
            return iHashCode;
        }
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // Serialization goes through the ExpressionPairJsonParser taken from the built-in parser
        // component, using the built-in parsing context.
        return ((ExpressionPairJsonParser) BuiltInParserKt.getBuiltInParserComponent().G0.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
