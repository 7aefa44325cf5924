/*
 * Template resolver that builds an IntValue by resolving the "value" field of a JSON object as an
 * integer expression, together with the value stored in the TextTemplate.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntTemplateResolver implements TemplateResolver {

    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The template must be a TextTemplate and the data a JSONObject, or the casts throw
        // ClassCastException. Numbers are converted to int with the library's NUMBER_TO_INT
        // converter.
        return new IntValue(
                JsonFieldResolver.resolveExpression(
                        context,
                        ((TextTemplate) template).value,
                        (JSONObject) data,
                        "value",
                        TypeHelpersKt.TYPE_HELPER_INT,
                        ParsingConvertersKt.NUMBER_TO_INT
                )
        );
    }

}
