/*
 * Turns a JSON object into a DualExpression holding an integer expression read from "index" and a
 * string expression read from "variable_name", each resolved together with the matching field of
 * the template.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexVariableResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object jsonRoot) throws JSONException {
        // entityTemplate must be a TemplateHolder and jsonRoot a JSONObject, otherwise the casts
        // throw ClassCastException before anything is read.
        TemplateHolder template = (TemplateHolder) entityTemplate;
        Expression indexExpression = JsonFieldResolver.resolveExpression(parsingContext, template.position, (JSONObject) jsonRoot, "index", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);
        return new DualExpression(indexExpression, JsonFieldResolver.resolveExpression(parsingContext, template.variableName, (JSONObject) jsonRoot, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING));
    }
}
