package com.belnozo.obfuscated;

import com.belnozo.android.WebAppInterface;

/**
 * One Runnable for three purchase jobs of WebAppInterface. Mode 0 reports a success, 1 starts a
 * purchase, and any other mode reports an error.
 */
public final class PurchaseEventRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final String argument;

    public PurchaseEventRunnable(Object target, String argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebAppInterface webAppInterface = (WebAppInterface) this.target;
        switch (this.mode) {
            case 0:
                WebAppInterface.handlePurchaseSuccess(webAppInterface, this.argument);
                return;
            case 1:
                WebAppInterface.handleStartPurchase(webAppInterface, this.argument);
                return;
            default:
                WebAppInterface.handlePurchaseError(webAppInterface, this.argument);
                return;
        }
    }
}
