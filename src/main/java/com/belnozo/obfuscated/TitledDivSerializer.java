/*
 * Maps an item holding a div, a title expression and a click action to and from JSON. The nested
 * div and action are handled by parsers taken from a shared template holder. Both directions use
 * the same three keys, and reading turns them back into a TitledDivItem in the order div, title,
 * action.
 */
package com.belnozo.obfuscated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TitledDivSerializer implements Serializer, Deserializer {

    /**
     * Supplies the div and action parsers used by both toJson and deserialize.
     */
    public final TemplateProviderHolder templates;

    public TitledDivSerializer(TemplateProviderHolder templates) {
        this.templates = templates;
    }

    public final JSONObject toJson(ParsingContext context, TitledDivItem value) {
        // Keys are written as div, title and title_click_action, the same names deserialize reads
        // back.
        JSONObject result = new JSONObject();
        JsonPropertyParser.write(context, result, "div", value.div, templates.divParser);
        JsonExpressionParser.writeExpression(context, result, "title", value.title);
        JsonPropertyParser.write(context, result, "title_click_action", value.titleClickAction, templates.actionParser);
        return result;
    }

    @Override
    public Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject jsonData = (JSONObject) data;
        DivElement div = (DivElement) JsonPropertyParser.read(
                context,
                jsonData,
                "div",
                templates.divParser
        );
        // The title is read as a string expression, matching how toJson writes it.
        Expression title = JsonExpressionParser.readExpression(
                context,
                jsonData,
                "title",
                TypeHelpersKt.TYPE_HELPER_STRING
        );
        // Unlike div and title, the click action is read with readOptional, so this key may be
        // missing from the JSON.
        DivClickAction titleClickAction = (DivClickAction) JsonPropertyParser.readOptional(
                context,
                jsonData,
                "title_click_action",
                templates.actionParser
        );
        return new TitledDivItem(
                div,
                title,
                titleClickAction
        );
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // Casts to TitledDivItem; any other type throws ClassCastException.
        return toJson(context, (TitledDivItem) value);
    }

}
