/*
 * Four change categories, each carrying a lowercase snake_case string key that its constructor
 * stores.
 */
package com.belnozo.obfuscated;

public enum ChangeType {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");

    public final String key;

    ChangeType(String str) {
        this.key = str;
    }
}
