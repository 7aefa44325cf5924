/*
 * Implements the interstitial CSM delegate listener around one InterstitialAdDelegate supplied at
 * construction. Each of the three callbacks (impression, open and close) reads that delegate.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate;
import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;

public final class InterstitialCsmListener implements InterstitialCsmDelegate.CsmInterstitialDelegateListener {

    /**
     * Set once by the constructor. A null delegate makes every callback throw NullPointerException
     * at its getClass() check.
     */
    public final InterstitialAdDelegate adDelegate;

    public InterstitialCsmListener(InterstitialAdDelegate adDelegate) {
        this.adDelegate = adDelegate;
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdImpressed() {
        this.adDelegate.getClass();
        throw null;
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdOpened() {
        this.adDelegate.getClass();
        throw null;
    }

    @Override // com.smaato.sdk.interstitial.model.csm.InterstitialCsmDelegate.CsmInterstitialDelegateListener
    public final void onAdClosed() {
        this.adDelegate.getClass();
        throw null;
    }
}
