/*
 * Describes an animation through three functions of play time in nanoseconds, each taking the same
 * initial value, target and initial velocity. Implementers supply the duration, value and velocity
 * functions, and animate feeds the duration into the value function.
 */
package com.belnozo.obfuscated;

public interface AnimationSpec {
    default boolean isInfinite() {
        return false;
    }

    default AnimationValue animate(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        Checks.checkParameterNotNull(initialValue, "initialValue");
        Checks.checkParameterNotNull(targetValue, "targetValue");
        Checks.checkParameterNotNull(initialVelocity, "initialVelocity");
        // After the null checks, the value is sampled at a play time equal to the full duration.
        return valueAtTime(durationNanos(initialValue,targetValue,initialVelocity),initialValue,targetValue,initialVelocity);
    }

    long durationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
    AnimationValue valueAtTime(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
    AnimationValue velocityAtTime(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
}
