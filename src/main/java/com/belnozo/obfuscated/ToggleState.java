/*
 * Three-valued toggle state with an indeterminate value beside on and off.
 */
package com.belnozo.obfuscated;

public enum ToggleState {
    On, Off, Indeterminate;
}
