/*
 * Template that stores eleven Field values exactly as given, from the enabled flag and timing
 * through to the pivots, opacity, translation and visibility. Its JSON form comes from
 * PropertyTemplateSerializer, looked up in the shared built-in parser component. Because every
 * field is star-projected, nothing here checks what each field holds. Any validation happens in
 * the serializer or in whatever reads the fields.
 */
package com.belnozo.obfuscated

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class DivPropertyTemplate(
    enabled: Field<*>,
    startDelay: Field<*>,
    duration: Field<*>,
    interpolator: Field<*>,
    repeatCount: Field<*>,
    scaleFactor: Field<*>,
    pivotX: Field<*>,
    pivotY: Field<*>,
    opacity: Field<*>,
    translation: Field<*>,
    visibility: Field<*>
) : JSONSerializable, JsonTemplate {
    /**
     * All fields are public and fixed at construction, so a changed template needs a new instance.
     */
    public val enabled: Field<*>
    public val startDelay: Field<*>
    public val duration: Field<*>
    public val interpolator: Field<*>
    public val repeatCount: Field<*>
    public val scaleFactor: Field<*>
    public val pivotX: Field<*>
    public val pivotY: Field<*>
    public val opacity: Field<*>
    public val translation: Field<*>
    public val visibility: Field<*>

    init {
        this.enabled = enabled
        this.startDelay = startDelay
        this.duration = duration
        this.interpolator = interpolator
        this.repeatCount = repeatCount
        this.scaleFactor = scaleFactor
        this.pivotX = pivotX
        this.pivotY = pivotY
        this.opacity = opacity
        this.translation = translation
        this.visibility = visibility
    }

    /**
     * Casts the u9 entry to PropertyTemplateSerializer, throwing ClassCastException on a mismatch,
     * and serializes this object with the shared built-in parsing context.
     */
    override fun writeToJSON(): JSONObject =
        (builtInParserComponent.u9.value as PropertyTemplateSerializer).serialize(builtInParsingContext, this)

    companion object {
        init {
            Expression.constant(true)
            Expression.constant(1L)
            Expression.constant(800L)
            Expression.constant(50L)
        }
    }
}
