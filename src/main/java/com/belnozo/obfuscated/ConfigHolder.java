/*
 * Wraps a Config as one concrete ConfigState and exposes it unchanged.
 */
package com.belnozo.obfuscated;

public final class ConfigHolder extends ConfigState {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
