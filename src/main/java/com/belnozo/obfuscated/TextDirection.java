/*
 * Int-backed value type for text direction. Equality and hashing depend only on the int. toString
 * maps 1 to 5 to Ltr, Rtl, Content, ContentOrLtr and ContentOrRtl.
 */
package com.belnozo.obfuscated;

public final class TextDirection {
    public final int value;

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }

    @Override
    public String toString() {
        String str;
        int value = this.value;
        if (valuesEqual(value, 1)) {
            str = "Ltr";
        } else if (valuesEqual(value, 2)) {
            str = "Rtl";
        } else if (valuesEqual(value, 3)) {
            str = "Content";
        } else if (valuesEqual(value, 4)) {
            str = "ContentOrLtr";
        } else {
            // Example: 5 prints ContentOrRtl, while 0, 6 or any other value outside 1 to 5 prints
            // Invalid.
            str = valuesEqual(value, 5) ? "ContentOrRtl" : "Invalid";
        }
        return str;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TextDirection)) {
            return false;
        }
        return this.value == ((TextDirection) obj).value;
    }

    public TextDirection(int i) {
        this.value = i;
    }
}
