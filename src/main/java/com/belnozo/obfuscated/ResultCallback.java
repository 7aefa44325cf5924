/*
 * Two-path callback that carries either a result on success or an Exception on failure.
 */
package com.belnozo.obfuscated;

public interface ResultCallback {
    void onSuccess(final Object result);
    void onError(final Exception ex);
}
