/*
 * Two orientations, each carrying a lowercase string label matching its name.
 */
package com.belnozo.obfuscated;

public enum Orientation {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    
    public final String label;

    Orientation(String str) {
        this.label = str;
    }
}
