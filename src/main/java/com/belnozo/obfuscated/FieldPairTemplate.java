/*
 * Template form of a two-value pair: two Field slots that writeToJSON hands, with the built-in
 * parsing context, to the built-in FieldPairTemplateSerializer.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldPairTemplate implements JSONSerializable, JsonTemplate {
    public final Field firstField;
    public final Field secondField;

    public FieldPairTemplate(Field field, Field field2) {
        this.firstField = field;
        this.secondField = field2;
    }

    @Override
    public final JSONObject writeToJSON() {
        FieldPairTemplateSerializer value = (FieldPairTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().fieldPairTemplateSerializer.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Dereferences the fetched serializer so a null instance fails here. The static write call
        // does not otherwise need it.
        value.getClass();
        return FieldPairTemplateSerializer.write(builtInParsingContext, this);
    }
}
