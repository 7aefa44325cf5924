/*
 * Reads and writes the template form of a cloud background, which has three fields: color, corner
 * radius and paddings. Reading builds each field with the parsing helpers and falls back to the
 * matching field of a parent template when one is given, so one template can inherit values from
 * another. Writing emits the same three fields plus a fixed "type" of "cloud". The Serializer and
 * TemplateDeserializer entry points only cast their arguments and delegate to these two methods.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudTemplateSerializer implements Serializer, TemplateDeserializer {
    public final TemplateProviderHolder componentProvider;

    public CloudTemplateSerializer(TemplateProviderHolder templateProviderHolder) {
        this.componentProvider = templateProviderHolder;
    }

    /**
     * The override flag is read from the caller's context before restrictPropertyOverride derives
     * the context that the field reads receive. Colors go from strings to color ints, corner
     * radius goes from numbers to ints and is checked by CornerRadiusValidator, and paddings use
     * the shared paddings parser. A null parent means nothing is inherited.
     */
    public final CloudBackgroundTemplate readCloud(ParsingContext parsingContext, CloudBackgroundTemplate parent, JSONObject json) throws JSONException {
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        return new CloudBackgroundTemplate(JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, json, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, parent != null ? parent.color : null, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, json, "corner_radius", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.cornerRadius : null, ParsingConvertersKt.NUMBER_TO_INT, CornerRadiusValidator.instance), JsonFieldParser.readOptionalField(restrictPropertyOverride, json, "paddings", allowPropertyOverride, parent != null ? parent.paddings : null, this.componentProvider.paddingsParser));
    }

    public final JSONObject writeCloud(ParsingContext context, CloudBackgroundTemplate value) {
        JSONObject json = new JSONObject();
        // Color is written back through COLOR_INT_TO_STRING, the inverse of the converter used
        // when reading, so a written template reads back to the same color.
        JsonFieldParser.writeExpressionField(context, json, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeExpressionField(context, json, "corner_radius", value.cornerRadius);
        JsonFieldParser.writeField(context, json, "paddings", value.paddings, this.componentProvider.paddingsParser);
        // The "type" tag is written last and readCloud does not read it back. It only labels the
        // output as the cloud variant.
        JsonPropertyParser.write(context, json, "type", "cloud");
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return readCloud(parsingContext, (CloudBackgroundTemplate) entityTemplate, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeCloud(parsingContext, (CloudBackgroundTemplate) obj);
    }
}
