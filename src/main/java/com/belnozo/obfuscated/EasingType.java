/*
 * Four easing curves, each returning its snake_case string key through the KeyedItem getKey
 * method.
 */
package com.belnozo.obfuscated;

public enum EasingType implements KeyedItem {
    Linear("linear"),
    EaseIn("ease_in"),
    EaseOut("ease_out"),
    EaseInOut("ease_in_out");
    
    public final String key;

    EasingType(String str) {
        this.key = str;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
