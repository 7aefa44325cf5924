/*
 * Lets a caller apply a Style to whatever implements it.
 */
package com.belnozo.obfuscated;

public interface StyleSettable {
    void setStyle(Style style);
}
