/*
 * Template holding five Field values that serializes itself to JSON by handing itself to a
 * FieldsTemplateWriter taken from the built-in parser component.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldsTemplate implements JSONSerializable, JsonTemplate {
    public final Field alpha;
    public final Field background;
    public final Field border;
    public final Field margin;
    public final Field padding;

    /**
     * Arguments are stored by position: the first goes to alpha, then background, border, margin
     * and padding.
     */
    public FieldsTemplate(Field field, Field field2, Field field3, Field field4, Field field5) {
        this.alpha = field;
        this.background = field2;
        this.border = field3;
        this.margin = field4;
        this.padding = field5;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // The writer is read from the component's u7 holder through getValue on each call and
        // receives the built-in parsing context along with this template.
        return ((FieldsTemplateWriter) BuiltInParserKt.getBuiltInParserComponent().u7.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
