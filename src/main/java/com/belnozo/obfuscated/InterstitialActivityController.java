/*
 * Receives view, control and playback callbacks for a HyBid interstitial activity and turns them
 * into numbered dispatchEvent calls or calls on the host activity. Impressions and playback errors
 * are reported at most once, using the impressionSent and errorReported flags. Dismiss, close and
 * skip each end by dispatching 4 and calling the host's b(). Expand, collapse, pause and resume
 * callbacks do nothing.
 */
package com.belnozo.obfuscated;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;

public final class InterstitialActivityController extends InterstitialPresenter implements AdViewCallbacks, AdControlCallbacks, AdEventCallbacks {
    public boolean errorReported;
    public boolean impressionSent;

    public InterstitialActivityController(HyBidInterstitialActivity activity, String key, String value, int type, long time, HyBidInterstitialActivity listener) {
        super(activity, key, value, type, time, listener);
    }

    @Override
    public final void onDismiss() {
        dispatchEvent(4);
        ((HyBidInterstitialActivity) this.host).b();
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onCollapse() {
    }

    @Override
    public final void onClick() {
        dispatchEvent(3);
    }

    @Override
    public final void onError(String message) {
        dispatchEvent(2);
    }

    @Override
    public final void onImpression() {
        // Later impression callbacks are ignored once the first has been tracked.
        if (this.impressionSent) {
            return;
        }
        this.impressionSent = true;
        AdTracker.track();
    }

    @Override
    public final void hideCloseButton() {
        AdControlsView controlsView;
        HyBidInterstitialActivity hyBidInterstitialActivity = (HyBidInterstitialActivity) this.host;
        // Nothing happens without a host or its controls view; otherwise the close button is
        // hidden and its listener removed.
        if (hyBidInterstitialActivity == null || (controlsView = hyBidInterstitialActivity.b) == null) {
            return;
        }
        controlsView.setCloseVisible(false);
        hyBidInterstitialActivity.b.setOnCloseListener(null);
    }

    @Override
    public final void onViewReady(net.pubnative.lite.sdk.mraid.b view) {
        dispatchEvent(1);
    }

    @Override
    public final void onShow() {
        // shown is set before the host receives the ad model.
        this.shown = true;
        ((HyBidInterstitialActivity) this.host).c((AdModel) this.adModel);
    }

    @Override
    public final void onPlaybackPaused() {
    }

    @Override
    public final void onPlaybackStarted() {
        AdTracker.track();
    }

    @Override
    public final void onSkip() {
        // Skip sends 5 and then 4, then ends the same way as close and dismiss.
        dispatchEvent(5);
        dispatchEvent(4);
        ((HyBidInterstitialActivity) this.host).b();
    }

    @Override
    public final void onPlaybackResumed() {
    }

    @Override
    public final void onPlaybackError() {
        // Only the first playback error is dispatched; onError, onLoadError and onShowFailed
        // dispatch 2 without this guard.
        if (this.errorReported) {
            return;
        }
        this.errorReported = true;
        dispatchEvent(2);
    }

    @Override
    public final void hideSkipButton() {
        HyBidInterstitialActivity hyBidInterstitialActivity = (HyBidInterstitialActivity) this.host;
        AdControlsView controlsView = hyBidInterstitialActivity.b;
        if (controlsView != null) {
            controlsView.setSkipVisible(false);
            hyBidInterstitialActivity.b.setOnSkipListener(null);
        }
    }

    @Override
    public final void onLoadError() {
        dispatchEvent(2);
    }

    @Override
    public final void onPlaybackCompleted() {
        AdTracker.track();
    }

    @Override
    public final void onClose() {
        dispatchEvent(4);
        ((HyBidInterstitialActivity) this.host).b();
    }

    @Override
    public final void onShowFailed() {
        dispatchEvent(2);
    }
}
