/*
 * Template holding three string expression fields, key, placeholder and regex, that writes itself
 * to JSON under those names using the built-in parsing context.
 */
package com.belnozo.obfuscated

import com.yandex.div.internal.parser.JsonFieldParser
import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class TextInputTemplate(
    val keyField: Field<Expression<String>>,
    val placeholderField: Field<Expression<String>>,
    val regexField: Field<Expression<String>>
) : JSONSerializable, JsonTemplate<JSONSerializable> {

    /**
     * Builds a new JSONObject on every call, so a caller can change the result without affecting
     * the template.
     */
    public override fun writeToJSON(): JSONObject {
        val serializer = builtInParserComponent.u3.value as TextInputTemplateSerializer
        val context = builtInParsingContext
        val json = JSONObject()
        // The fields are written in this order, which only sets the order in which keys are added
        // to the JSON object.
        JsonFieldParser.writeExpressionField(context, json, "key", keyField)
        JsonFieldParser.writeExpressionField(context, json, "placeholder", placeholderField)
        JsonFieldParser.writeExpressionField(context, json, "regex", regexField)
        return json
    }

    companion object {
        init {
            Expression.constant("_")
        }
    }
}
