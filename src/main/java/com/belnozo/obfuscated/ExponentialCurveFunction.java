/*
 * Maps a Number x to background1·e^(mult2·x) + height1·e^(mult1·x) + tension1 and returns it as a
 * Double. The constructor takes each term's multiplier second and fourth, so new
 * ExponentialCurveFunction(2, 0, 3, 0, 1) yields 2 + 3 + 1 = 6 for any x.
 */
package com.belnozo.obfuscated;

import kotlin.jvm.functions.Function1;

public final class ExponentialCurveFunction extends LambdaBase implements Function1 {
    public final double $background1;
    public final double $height1;
    public final double $mult1;
    public final double $mult2;
    public final double $tension1;

    public ExponentialCurveFunction(double d, double d2, double d3, double d4, double d5) {
        super(1);
        this.$background1 = d;
        this.$mult2 = d2;
        this.$height1 = d3;
        this.$mult1 = d4;
        this.$tension1 = d5;
    }

    @Override
    public final Object invoke(Object obj) {
        double dDoubleValue = ((Number) obj).doubleValue();
        double first = Math.exp(this.$mult2 * dDoubleValue) * this.$background1;
        return Double.valueOf(Math.exp(this.$mult1 * dDoubleValue) * this.$height1 + first + this.$tension1);
    }
}
