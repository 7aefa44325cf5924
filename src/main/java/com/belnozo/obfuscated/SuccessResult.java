/*
 * Result subtype whose only behavior is the fixed string form SUCCESS.
 */
package com.belnozo.obfuscated;

public final class SuccessResult extends Result {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
