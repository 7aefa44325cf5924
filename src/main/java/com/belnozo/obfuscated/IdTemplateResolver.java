/*
 * Resolves an IdActionTemplate against its JSON object into an IdAction. It reads the "id" field
 * as a string expression through JsonFieldResolver, together with the template's own id field.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTemplateResolver implements TemplateResolver {
  @Override // com.yandex.div.serialization.TemplateResolver
  public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate,
      Object value) throws JSONException {
    // Both casts throw ClassCastException if the caller passes a different template type or a
    // value that is not a JSONObject.
    IdActionTemplate idTemplate = (IdActionTemplate) entityTemplate;
    JSONObject jsonObject = (JSONObject) value;
    Expression<String> expressionResolveExpression = JsonFieldResolver.resolveExpression(
        parsingContext, idTemplate.id, jsonObject, "id", TypeHelpersKt.TYPE_HELPER_STRING);
    return new IdAction(expressionResolveExpression);
  }
}
