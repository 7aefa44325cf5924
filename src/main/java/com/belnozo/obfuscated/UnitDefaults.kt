/*
 * Top-level size-unit defaults: a DP constant expression and a DP-default type helper checked by
 * isSizeUnit.
 */
package com.belnozo.obfuscated

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

val defaultUnitValue: Expression<SizeUnit> = Expression.constant(SizeUnit.DP)
val unitTypeHelper: TypeHelper<SizeUnit> = TypeHelper.from(SizeUnit.DP, EnumValidators.isSizeUnit)
