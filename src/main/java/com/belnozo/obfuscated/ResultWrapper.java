/*
 * ResultState variant that carries one payload reference, set at construction and never changed.
 */
package com.belnozo.obfuscated;

public final class ResultWrapper extends ResultState {
    public final ResultPayload payload;

    public ResultWrapper(ResultPayload payload) {
        this.payload = payload;
    }
}
