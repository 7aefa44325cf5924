/*
 * Holds two template fields and serializes itself by fetching a TemplateSerializer from the static
 * built-in parser component, then passing it the built-in parsing context along with this object.
 * writeToJSON therefore relies on that component being reachable whenever it is called.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class JsonTemplateHolder implements JSONSerializable, JsonTemplate {
    public final Field firstField;
    public final Field secondField;

    public JsonTemplateHolder(Field field, Field field2) {
        this.firstField = field;
        this.secondField = field2;
    }

    @Override
    public final JSONObject writeToJSON() {
        TemplateSerializer serializer = (TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().M9.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() only null-checks the fetched serializer; the serialize call itself is static.
        serializer.getClass();
        return TemplateSerializer.serialize(builtInParsingContext, this);
    }
}
