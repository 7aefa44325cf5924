/*
 * Factory implementation that only holds the ConnectionCallback supplied at construction.
 */
package com.belnozo.obfuscated;

public final class ProviderHolder implements Factory {
    public final ConnectionCallback provider;

    public ProviderHolder(ConnectionCallback provider) {
        this.provider = provider;
    }
}
