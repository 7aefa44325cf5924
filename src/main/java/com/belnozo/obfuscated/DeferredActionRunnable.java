/*
 * Runnable that defers one of several static calls on a held object. actionId is fixed at
 * construction and picks which call runs, and every call receives the same sdk instance.
 */
package com.belnozo.obfuscated;

import com.applovin.impl.k2;
import com.applovin.impl.n8;
import com.applovin.impl.sdk.k;

public final class DeferredActionRunnable implements Runnable {
    public final int actionId;
    public final k sdk;

    public DeferredActionRunnable(int actionId, k sdk) {
        this.actionId = actionId;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        // Ids 0 to 3 call methods on k and 4 calls k2.c. Any other id, negative ones included,
        // reaches n8.e.
        switch (actionId) {
            case 0:
                k.j(sdk);
                return;
            case 1:
                k.i(sdk);
                return;
            case 2:
                k.k(sdk);
                return;
            case 3:
                k.l(sdk);
                return;
            case 4:
                k2.c(sdk);
                return;
            default:
                n8.e(sdk);
                return;
        }
    }
}
