/*
 * Adapts a Google Ad Manager interstitial to the FullscreenAdapter contract. load requests an ad
 * for the configured ad unit and passes the outcome to a GamAdLoadCallback bound to this adapter
 * and the load listener. show attaches a full-screen callback tied to the show listener and
 * displays the held ad, or reports a failure when none is held. destroy detaches both listeners
 * and drops the ad reference.
 */
package com.belnozo.obfuscated;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAdapter extends FullscreenAdapter {
    /**
     * Cleared to null by destroy(). Both show and destroy check it for null before use.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(AdapterContext adapterContext, AdapterConfig adapterConfig, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdFactory adFactory) {
        super(adapterContext, adapterConfig, adsFormat, adUnit, adFactory);
    }

    @Override
    public final void destroy() {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // Both callbacks are cleared before the reference is dropped, so the ad object stops
            // calling into this adapter's listeners.
            adManagerInterstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override
    public final void load(Context context, LoadListener loadListener) {
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        // The request is built by GamRequestBuilder from the same ad unit whose id is passed to
        // load.
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), GamRequestBuilder.build(adUnit), new GamAdLoadCallback(this, loadListener, 1));
    }

    @Override
    public final void show(Activity activity, ShowListener showListener) {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            adManagerInterstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showListener, 1));
            this.interstitialAd.show(activity);
        } else {
            // Without a held ad, the failure goes straight to the listener. The listener must be a
            // ShowListenerAdapter, since it is cast to that type to call onFailed.
            AdapterError error = AdapterError.withMessage("Internal GAM interstitial object is null or not loaded");
            ((ShowListenerAdapter) showListener).onFailed(error);
        }
    }
}
