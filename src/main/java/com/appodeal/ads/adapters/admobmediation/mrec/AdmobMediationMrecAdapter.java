/*
 * Supplies the AdMob listener for MREC ads: after rejecting a null view or callback, it casts the
 * view to AdView and wraps both in an AdmobMediationMrecListener, so a BaseAdView of any other
 * type throws ClassCastException.
 */
package com.appodeal.ads.adapters.admobmediation.mrec;

import com.appodeal.ads.adapters.admob.mrec.AdmobMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.belnozo.obfuscated.Checks;

public final class AdmobMediationMrecAdapter extends AdmobMrec {
    @Override
    public AdListener createListener(BaseAdView adView, UnifiedMrecCallback callback) {
        Checks.checkNotNull(adView, "adView");
        Checks.checkNotNull(callback, "callback");
        return new AdmobMediationMrecListener((AdView) adView, callback);
    }
}
