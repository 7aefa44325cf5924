/*
 * ResolvedTemplate subtype that only holds, in a final field, the RequestConfig passed to its
 * constructor.
 */
package com.belnozo.obfuscated;

public final class RxHolder extends ResolvedTemplate {
    public final RequestConfig config;

    public RxHolder(RequestConfig requestConfig) {
        this.config = requestConfig;
    }
}
