/*
 * Adapts a MaterialDynamicColors instance into a java.util.function.Function over DynamicScheme.
 * The int chosen at construction picks which static MaterialDynamicColors accessor apply calls,
 * and it stays fixed for the object's lifetime. One class can therefore stand in for any of thirty
 * scheme accessors wherever a Function is expected, with apply passing the held instance and the
 * scheme to that accessor.
 */
package com.belnozo.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
  /**
   * Values 0 to 28 each have their own case; any other value, negative included, falls to the
   * default branch.
   */
  public final int kind;
  /**
   * Passed as the first argument to every accessor, ahead of the scheme.
   */
  public final MaterialDynamicColors colors;

  /**
   * The parameters come in the order colors then selector, the reverse of the field order.
   */
  public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
    this.kind = i;
    this.colors = materialDynamicColors;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Throws ClassCastException when the input is not a DynamicScheme; the result is whatever the
    // chosen accessor returns, passed back as Object.
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (this.kind) {
      case 0:
        return MaterialDynamicColors.Z1(this.colors, dynamicScheme);
      case 1:
        return MaterialDynamicColors.C(this.colors, dynamicScheme);
      case 2:
        return MaterialDynamicColors.A1(this.colors, dynamicScheme);
      case 3:
        return MaterialDynamicColors.Q1(this.colors, dynamicScheme);
      case 4:
        return MaterialDynamicColors.L1(this.colors, dynamicScheme);
      case 5:
        return MaterialDynamicColors.g1(this.colors, dynamicScheme);
      case 6:
        return MaterialDynamicColors.i0(this.colors, dynamicScheme);
      case 7:
        return MaterialDynamicColors.m(this.colors, dynamicScheme);
      case 8:
        return MaterialDynamicColors.K1(this.colors, dynamicScheme);
      case 9:
        return MaterialDynamicColors.B0(this.colors, dynamicScheme);
      case 10:
        return MaterialDynamicColors.V0(this.colors, dynamicScheme);
      case 11:
        return MaterialDynamicColors.D(this.colors, dynamicScheme);
      case 12:
        return MaterialDynamicColors.B(this.colors, dynamicScheme);
      case 13:
        return MaterialDynamicColors.o0(this.colors, dynamicScheme);
      case 14:
        return MaterialDynamicColors.X1(this.colors, dynamicScheme);
      case 15:
        return MaterialDynamicColors.m1(this.colors, dynamicScheme);
      case 16:
        return MaterialDynamicColors.H0(this.colors, dynamicScheme);
      case 17:
        return MaterialDynamicColors.y(this.colors, dynamicScheme);
      case 18:
        return MaterialDynamicColors.z1(this.colors, dynamicScheme);
      case 19:
        return MaterialDynamicColors.S(this.colors, dynamicScheme);
      case 20:
        return MaterialDynamicColors.o(this.colors, dynamicScheme);
      case 21:
        return MaterialDynamicColors.Z0(this.colors, dynamicScheme);
      case 22:
        return MaterialDynamicColors.E1(this.colors, dynamicScheme);
      case 23:
        return MaterialDynamicColors.Q(this.colors, dynamicScheme);
      case 24:
        return MaterialDynamicColors.u(this.colors, dynamicScheme);
      case 25:
        return MaterialDynamicColors.S1(this.colors, dynamicScheme);
      case 26:
        return MaterialDynamicColors.f0(this.colors, dynamicScheme);
      case 27:
        return MaterialDynamicColors.x(this.colors, dynamicScheme);
      case 28:
        return MaterialDynamicColors.e1(this.colors, dynamicScheme);
      // Covers 29 and every value outside 0 to 28, so kind 42 and kind -1 both call J.
      default:
        return MaterialDynamicColors.J(this.colors, dynamicScheme);
    }
  }
}
