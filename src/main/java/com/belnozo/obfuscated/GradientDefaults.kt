/*
 * Holds shared gradient defaults: a center at 0.5 for each axis, a radius of the farthest-corner
 * kind, and two IndexedLambda instances built with 28 and 29.
 */
package com.belnozo.obfuscated

import com.yandex.div.json.expressions.Expression

object GradientDefaults {
    public val centerX: GradientCenter = GradientCenter(RelativeCenter(Expression.constant(0.5)))

    public val centerY: GradientCenter = GradientCenter(RelativeCenter(Expression.constant(0.5)))

    /**
     * The radius kind is wrapped in a constant expression, so it never changes when variables
     * change.
     */
    public val farthestCornerRadius: GradientRadius = GradientRadius(RelativeRadius(Expression.constant(
        RadiusKind.FARTHEST_CORNER)))

    public val fallbackA: IndexedLambda = IndexedLambda(28)

    public val fallbackB: IndexedLambda = IndexedLambda(29)
}
