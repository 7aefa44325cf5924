/*
 * Converts size values to and from JSON for three built-in kinds, percentage, fixed and
 * wrap-content, handing each kind's fields to a parser fetched lazily from the holder.
 * Serialization picks the branch by the value's runtime class, and deserialization picks it by the
 * JSON "type" string. A type string that matches none of the three is looked up among the parsing
 * context's templates and resolved from a size template, so custom types work only when registered
 * there.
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

public final class SizeSerializer implements Serializer, Deserializer {
    public final TemplateProviderHolder holder;

    public SizeSerializer(TemplateProviderHolder templateProviderHolder) {
        this.holder = templateProviderHolder;
    }

    public final JSONObject toJson(ParsingContext parsingContext, SizeValue size) {
        JSONObject json;
        // Percentage and fixed sizes pass their inner value to their own parser; any SizeValue
        // subtype outside the three throws NoWhenBranchMatchedException.
        if (size instanceof PercentageSizeValue) {
            json = ((PercentageSizeParser) this.holder.percentageSizeParser.getValue()).toJson(parsingContext, ((PercentageSizeValue) size).value);
        } else if (size instanceof FixedSizeValue) {
            json = ((FixedSizeParser) this.holder.fixedSizeParser.getValue()).toJson(parsingContext, ((FixedSizeValue) size).value);
        } else {
            if (!(size instanceof WrapContentSizeValue)) {
                throw new NoWhenBranchMatchedException();
            }
            // Wrap-content sizes carry no properties besides their type.
            this.holder.wrapContentSizeParser.getValue();
            json = new JSONObject();
            JsonPropertyParser.write(parsingContext, json, "type", "wrap_content");
        }
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        String type = JsonPropertyParser.readString(parsingContext, json, "type");
        // Each hash constant is tested together with equals, so a different string that shares a
        // hash still falls through to the template lookup.
        int typeHash = type.hashCode();
        TemplateProviderHolder templateProviderHolder = this.holder;
        if (typeHash != -921832806) {
            if (typeHash != 97445748) {
                if (typeHash == 343327108 && type.equals("wrap_content")) {
                    templateProviderHolder.wrapContentSizeParser.getValue();
                    return new WrapContentSizeValue(new WrapContentSize());
                }
            } else if (type.equals("fixed")) {
                return new FixedSizeValue(((FixedSizeParser) templateProviderHolder.fixedSizeParser.getValue()).fromJson(parsingContext, json));
            }
        } else if (type.equals("percentage")) {
            return new PercentageSizeValue(((PercentageSizeParser) templateProviderHolder.percentageSizeParser.getValue()).fromJson(parsingContext, json));
        }
        // Other types are resolved through the registered templates.
        EntityTemplate template = parsingContext.getTemplates().getOrThrow(type, json);
        // A template of another kind is treated the same as no size template and is reported as a
        // type mismatch on "type".
        SizeTemplate sizeTemplate = template instanceof SizeTemplate ? (SizeTemplate) template : null;
        if (sizeTemplate == null) {
            throw ParsingExceptionKt.typeMismatch(json, "type", type);
        }
        // The template resolver builds the final size value from the template and the JSON.
        return ((SizeTemplateResolver) templateProviderHolder.sizeTemplateResolver.getValue()).resolve(parsingContext, sizeTemplate, json);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // The argument is cast to SizeValue, so any other object throws ClassCastException.
        return toJson(parsingContext, (SizeValue) obj);
    }
}
