/*
 * Template with an id field and a params field that writes itself to JSON. writeToJSON fetches the
 * built-in IdParamsTemplateSerializer but only dereferences it. It then writes both fields into a
 * new object under "id" and "params", using the built-in parsing context.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class IdParamsTemplate implements JSONSerializable, JsonTemplate {
    public final Field idField;
    public final Field paramsField;

    public IdParamsTemplate(Field field, Field field2) {
        this.idField = field;
        this.paramsField = field2;
    }

    @Override
    public final JSONObject writeToJSON() {
        IdParamsTemplateSerializer value = (IdParamsTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().idParamsTemplateSerializer.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // A null check only; the serializer is not otherwise used.
        value.getClass();
        JSONObject jSONObject = new JSONObject();
        // Fields are written in the order id, then params. How an unset field appears in the
        // output is left to JsonFieldParser.writeField.
        JsonFieldParser.writeField(builtInParsingContext, jSONObject, "id", this.idField);
        JsonFieldParser.writeField(builtInParsingContext, jSONObject, "params", this.paramsField);
        return jSONObject;
    }
}
