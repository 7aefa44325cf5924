/*
 * Base for templates that serialize by passing this instance, with the built-in parsing context,
 * to the shared TemplateJsonWriter. writeToJSON is final, so subclasses cannot replace this path.
 */
package com.belnozo.obfuscated;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class JsonTemplateBase implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        return ((TemplateJsonWriter) BuiltInParserKt.getBuiltInParserComponent().templateJsonWriter.getValue()).write(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
