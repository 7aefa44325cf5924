/*
 * Immutable value object holding colour, duration and enabled expressions plus a name. Its hash is
 * computed once and cached, and JSON output is delegated to ColorHolderSerializer.
 */
package com.belnozo.obfuscated

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class ColorHolderTemplate(
    color: Expression<Int>,
    duration: Expression<Long>,
    enabled: Expression<Boolean>,
    name: String
) : JSONSerializable, Hashable {
    /**
     * Cached result of hash(); it stays null until the first call fills it in.
     */
    @JvmField var _hash: Int? = null

    @JvmField val color: Expression<Int>

    @JvmField val duration: Expression<Long>
    @JvmField val enabled: Expression<Boolean>

    @JvmField val name: String

    init {
        this.color = color
        this.duration = duration
        this.enabled = enabled
        this.name = name
    }

    override fun hash(): Int {

        _hash?.let {
            return it
        }
        // Sum of the class hash and each field's hashCode. Addition ignores order, so fields with
        // swapped hashes give equal sums. Caching stays consistent because every field is a val.
        var result = ReflectionAccess.factory.getOrCreateKotlinClass(ColorHolderTemplate::class.java).hashCode()
        result += color.hashCode()
        result += duration.hashCode()
        result += enabled.hashCode()
        result += name.hashCode()
        _hash = result
        return result
    }

    override fun writeToJSON(): JSONObject {

        // The cast result is discarded; it only fails with ClassCastException if the A4 entry
        // holds another type.
        builtInParserComponent.A4.value as ColorHolderSerializer
        return ColorHolderSerializer.serialize(builtInParsingContext, this)
    }

    companion object {
        init {
            Expression.constant(false)
        }
    }

}
