/*
 * Converts slide transitions between JSON and SlideTransitionTemplate objects. parse reads five
 * optional fields, and each falls back to the matching field of a parent template when one is
 * given. toJson writes the fields back along with a "slide" type tag. deserialize and serialize
 * adapt the generic interfaces by casting, so arguments of other types throw ClassCastException.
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

public class SlideTransitionJsonParser implements Serializer, TemplateDeserializer {

    /**
     * Supplies the dimension parser used to read and write the nested distance field.
     */
    public final TemplateProviderHolder templateProvider;

    public SlideTransitionJsonParser(TemplateProviderHolder component) {
        this.templateProvider = component;
    }

    public final SlideTransitionTemplate parse(ParsingContext parsingContext, SlideTransitionTemplate parent,
            JSONObject data) throws JSONException {
        // Read from the caller's context before it is restricted, so each field read still gets
        // the caller's original override setting.
        final boolean logError = parsingContext.getAllowPropertyOverride();
        // Every field read below uses this restricted context.
        final ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);

        // A null parent means no fallback values. duration and start_delay go through
        // NUMBER_TO_INT and their validators, while edge and interpolator go through their
        // converters.
        return new SlideTransitionTemplate(
                JsonFieldParser.readOptionalField(restrictedContext, data, "distance", logError, parent != null ? parent.distance : null, templateProvider.dimensionParser),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, data, "duration", TypeHelpersKt.TYPE_HELPER_INT, logError, parent != null ? parent.duration : null, ParsingConvertersKt.NUMBER_TO_INT, SlideTransitionDefaults.DURATION_VALIDATOR),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, data, "edge", SlideTransitionDefaults.TYPE_HELPER_EDGE, logError, parent != null ? parent.edge : null, EnumValueConverter.parseAlignment),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, data, "interpolator", SlideTransitionDefaults.TYPE_HELPER_INTERPOLATOR, logError, parent != null ? parent.interpolator : null, InterpolatorConverter.parseInterpolator),
                JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, data, "start_delay", TypeHelpersKt.TYPE_HELPER_INT, logError, parent != null ? parent.startDelay : null, ParsingConvertersKt.NUMBER_TO_INT, SlideTransitionDefaults.START_DELAY_VALIDATOR));
    }

    public final JSONObject toJson(ParsingContext parsingContext, SlideTransitionTemplate template) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldParser.writeField(parsingContext, jsonObject, "distance", template.distance, templateProvider.dimensionParser);
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "duration", template.duration);
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "edge", template.edge, EnumValueConverter.alignmentValue);
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "interpolator", template.interpolator, InterpolatorConverter.interpolatorValue);
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "start_delay", template.startDelay);
        // The type tag is written here, but parse never reads it.
        JsonPropertyParser.write(parsingContext, jsonObject, "type", "slide");
        return jsonObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object object)
            throws JSONException {
        // A null template casts cleanly and reaches parse as a null parent.
        return parse(context, (SlideTransitionTemplate) template, (JSONObject) object);
    }

    @Override
    public final Object serialize(ParsingContext context, Object object) {
        // toJson reads each field of the template, so object must be non-null.
        return toJson(context, (SlideTransitionTemplate) object);
    }
}
