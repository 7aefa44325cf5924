/*
 * Three priority levels, declared in the order DEFAULT, VERY_LOW, HIGHEST, which fixes their
 * ordinals as 0, 1 and 2.
 */
package com.belnozo.obfuscated;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
