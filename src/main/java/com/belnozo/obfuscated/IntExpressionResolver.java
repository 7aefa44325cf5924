/*
 * Resolves a JsonTemplateHolder template against a JSON object into a NamedIntValue. The name
 * field is resolved as a plain value, and the value field is resolved as an Expression using the
 * int type helper and the number-to-int converter.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntExpressionResolver implements TemplateResolver {
    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate jsonTemplate, Object obj) throws JSONException {
        // Both casts throw ClassCastException if the template is not a JsonTemplateHolder or obj
        // is not a JSONObject.
        JsonTemplateHolder jsonTemplateHolder = (JsonTemplateHolder) jsonTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        String name = (String) JsonFieldResolver.resolve(parsingContext, jsonTemplateHolder.name, jSONObject, "name");
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 converter = ParsingConvertersKt.NUMBER_TO_INT;
        // The int type helper and the NUMBER_TO_INT converter are passed so the "value" expression
        // is typed and converted as an int.
        Expression expression = JsonFieldResolver.resolveExpression(parsingContext, jsonTemplateHolder.value, jSONObject, "value", typeHelper, converter);
        // NamedIntValue takes the expression first and the name second.
        return new NamedIntValue(expression, name);
    }
}
