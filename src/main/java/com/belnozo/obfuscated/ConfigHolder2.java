/*
 * ConfigBase variant that only carries a ConfigData instance in a final field.
 */
package com.belnozo.obfuscated;

public final class ConfigHolder2 extends ConfigBase {

    public final ConfigData data;

    public ConfigHolder2(ConfigData data) {
        this.data = data;
    }
}
