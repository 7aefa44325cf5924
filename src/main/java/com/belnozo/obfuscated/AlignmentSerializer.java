/*
 * Converts alignment values between JSON and typed objects, picking a handler by variant. Writing
 * checks the runtime class (DefaultAlignment or StretchAlignment) and passes the wrapped value to
 * that variant's serializer, which comes from the provider holder given to the constructor.
 * Reading goes by the "type" property: "default" and "stretch" are built in, and any other name is
 * looked up as a template and resolved against the same JSON.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlignmentSerializer implements Serializer, Deserializer {
    public final TemplateProviderHolder provider;

    public AlignmentSerializer(TemplateProviderHolder provider) {
        this.provider = provider;
    }

    /**
     * Only the two known variants are handled. Any other AlignmentValue throws
     * NoWhenBranchMatchedException, so a new variant needs its own branch here and in deserialize.
     */
    public final JSONObject serializeAlignment(ParsingContext context, AlignmentValue value) {
        JSONObject jSONObject;
        if (value instanceof DefaultAlignment) {
            return ((DefaultAlignmentSerializer) this.provider.defaultAlignmentSerializer.getValue()).write(context, ((DefaultAlignment) value).value);
        }
        if (value instanceof StretchAlignment) {
            jSONObject = ((StretchAlignmentSerializer) this.provider.stretchAlignmentSerializer.getValue()).write(context, ((StretchAlignment) value).value);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return jSONObject;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;
        // Built-in names are compared before any template lookup, so a template registered under
        // "default" or "stretch" is never reached.
        String readString = JsonPropertyParser.readString(context, json, "type");
        boolean e = Checks.areEqual(readString, "default");
        TemplateProviderHolder templateProviderHolder = this.provider;
        if (e) {
            return new DefaultAlignment(((DefaultAlignmentSerializer) templateProviderHolder.defaultAlignmentSerializer.getValue()).read(context, json));
        }
        if (Checks.areEqual(readString, "stretch")) {
            return new StretchAlignment(((StretchAlignmentSerializer) templateProviderHolder.stretchAlignmentSerializer.getValue()).read(context, json));
        }
        // Any other type name is looked up with getOrThrow. Example: type "my_align" bound to an
        // AlignmentTemplate is resolved below, but bound to a template of another kind it ends in
        // the typeMismatch error on "type".
        EntityTemplate orThrow = context.getTemplates().getOrThrow(readString, json);
        AlignmentTemplate template = null;
        if (orThrow instanceof AlignmentTemplate) {
            template = (AlignmentTemplate) orThrow;
        }
        if (template != null) {
            return ((AlignmentTemplateResolver) templateProviderHolder.alignmentTemplateResolver.getValue()).resolve(context, template, json);
        }
        throw ParsingExceptionKt.typeMismatch(json, "type", readString);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializeAlignment(context, (AlignmentValue) value);
    }
}
