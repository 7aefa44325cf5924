/*
 * Base of a closed family of typed value variants (string, integer, boolean, color, double, URL,
 * list, dictionary, expression) that serialize as JSON templates. getValue unwraps whichever
 * variant this object is into a plain Object, and writeToJSON hands the whole object to a template
 * serializer taken from the div JSON library's built-in parser component, together with its
 * built-in parsing context.
 */
package com.belnozo.obfuscated;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public abstract class DivValueBase implements JSONSerializable, JsonTemplate {
    public final Object getValue() {
        if (this instanceof StringVariant) {
            return ((StringVariant) this).value;
        }
        if (this instanceof IntegerVariant) {
            return ((IntegerVariant) this).value;
        }
        if (this instanceof BooleanVariant) {
            return ((BooleanVariant) this).value;
        }
        if (this instanceof ColorVariant) {
            return ((ColorVariant) this).value;
        }
        if (this instanceof DoubleVariant) {
            return ((DoubleVariant) this).value;
        }
        if (this instanceof UrlVariant) {
            return ((UrlVariant) this).value;
        }
        if (this instanceof ListVariant) {
            return ((ListVariant) this).value;
        }
        if (this instanceof DictVariant) {
            return ((DictVariant) this).value;
        }
        // Expression is the last variant tested; any other subclass throws
        // NoWhenBranchMatchedException instead of returning null, so a new variant type has to be
        // added to this chain of checks.
        if (!(this instanceof ExpressionVariant)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((ExpressionVariant) this).value;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        return ((TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().i9.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
