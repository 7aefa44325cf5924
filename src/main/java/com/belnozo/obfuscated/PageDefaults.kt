/*
 * Shared constant defaults and parser helpers, exposed as JVM static fields and created once when
 * the object is first touched. Constant expressions serve as fallback values, and type helpers
 * pair a default enum value with its validator. Indexed validators differ only by the index they
 * receive. Every caller shares the same instances.
 */
package com.belnozo.obfuscated

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object PageDefaults {
    /**
     * Arguments follow ActionAnimation's constructor order: 100 as a Long, 0.6, the FADE kind and
     * 1.0.
     */
    @JvmField val defaultFadeTransition = ActionAnimation(
        Expression.constant(100L),
        Expression.constant(0.6),
        Expression.constant(AnimationKind.FADE),
        Expression.constant(1.0)
    )
    @JvmField val defaultAlphaValue = Expression.constant(1.0)
    @JvmField val defaultEnabledValue = Expression.constant(true)
    @JvmField val defaultVisibleValue = Expression.constant(true)
    @JvmField val defaultStartAlignment = Expression.constant(ContentAlignmentX.START)
    @JvmField val defaultTopAlignment = Expression.constant(ContentAlignmentY.TOP)
    /**
     * Size holders whose three spec parts are all null, giving a default with nothing set.
     */
    @JvmField val defaultIndicatorHolder = IndicatorSizeHolder(IndicatorSizeSpec(null, null, null))
    @JvmField val defaultMinimumValue = Expression.constant(0L)
    @JvmField val defaultNoWrapMode = Expression.constant(WrapMode.NO_WRAP)
    @JvmField val defaultItemSpacing = Expression.constant(0L)
    @JvmField val defaultVerticalOrientation = Expression.constant(LayoutOrientation.VERTICAL)
    @JvmField val defaultVisibilityValue = Expression.constant(ViewVisibility.VISIBLE)
    @JvmField val defaultPagerHolder = PagerSizeHolder(PagerSizeSpec(null, null, null))
    /**
     * Each of these helpers defaults to the first declared enum constant, so reordering
     * HorizontalAlignment or VerticalAlignment changes its default.
     */
    @JvmField val horizontalAlignTypeHelper = TypeHelper.from(HorizontalAlignment.values().first(), EnumValidators.isHorizontalAlignment)
    @JvmField val verticalAlignTypeHelper = TypeHelper.from(VerticalAlignment.values().first(), EnumValidators.isVerticalAlignment)
    /**
     * These helpers repeat the defaults of the matching constant expressions above; changing one
     * without the other lets them disagree.
     */
    @JvmField val startAlignTypeHelper = TypeHelper.from(ContentAlignmentX.START, EnumValidators.isContentAlignmentX)
    @JvmField val topAlignTypeHelper = TypeHelper.from(ContentAlignmentY.TOP, EnumValidators.isContentAlignmentY)
    @JvmField val wrapModeTypeHelper = TypeHelper.from(WrapMode.NO_WRAP, EnumValidators.isWrapMode)
    @JvmField val orientationTypeHelper = TypeHelper.from(LayoutOrientation.VERTICAL, EnumValidators.isOrientation)
    @JvmField val visibilityTypeHelper = TypeHelper.from(ViewVisibility.VISIBLE, EnumValidators.isVisibility)
    /**
     * Indices run from 22 to 27 in declaration order; changing one swaps which validator a field
     * uses.
     */
    @JvmField val leftPaddingValidator = IndexedValidator(22)
    @JvmField val rightPaddingValidator = IndexedValidator(23)
    @JvmField val topPaddingValidator = IndexedValidator(24)
    @JvmField val bottomPaddingValidator = IndexedValidator(25)
    @JvmField val spacingValidator = IndexedValidator(26)
    @JvmField val itemSpacingValidator = IndexedValidator(27)
}
