/*
 * Supplies the load callback for rewarded ads by overriding createLoadListener: the callback and
 * the ad container are each checked for null, then handed together to a new
 * AdmobMediationRewardedListener that the AdMob SDK calls with load results.
 */
package com.appodeal.ads.adapters.admobmediation.rewarded_video;

import com.appodeal.ads.adapters.admob.rewarded_video.AdmobRewarded;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdContainer;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belnozo.obfuscated.Checks;

public final class AdmobMediationRewardedAdapter extends AdmobRewarded {
    @Override
    public RewardedAdLoadCallback createLoadListener(UnifiedRewardedCallback callback, UnifiedAdContainer unifiedAdContainer) {
        Checks.checkNotNull(callback, "callback");
        Checks.checkNotNull(unifiedAdContainer, "unifiedAdContainer");
        return new AdmobMediationRewardedListener(callback, unifiedAdContainer);
    }
}
