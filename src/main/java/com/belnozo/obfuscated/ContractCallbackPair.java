/*
 * Immutable pairing of a ResultContract with a ResultCallback; the constructor null-checks both
 * through Checks before storing them.
 */
package com.belnozo.obfuscated;

public final class ContractCallbackPair {
    public final ResultCallback callback;
    public final ResultContract contract;

    public ContractCallbackPair(ResultContract contract, ResultCallback callback) {
        Checks.checkNotNullParameter(callback, "callback");
        Checks.checkNotNullParameter(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }
}
