package com.belnozo.obfuscated;

import com.belnozo.android.WebAppInterface;

/**
 * Runs a WebAppInterface job on the UI thread. The app uses only mode 14, which tells the page
 * that the purchase was canceled.
 */
public final class AdBlockDetectedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public AdBlockDetectedRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebAppInterface.handlePurchaseCanceled((WebAppInterface) this.target);
    }
}
