/*
 * Lists four font weights, each carrying the lowercase name stored in fontName.
 */
package com.belnozo.obfuscated;

public enum FontWeight {
    LIGHT("light"),
    MEDIUM("medium"),
    REGULAR("regular"),
    BOLD("bold");

    public final String fontName;

    FontWeight(String str) {
        this.fontName = str;
    }
}
