/*
 * Turns a close-button click into a close flow for one of three containers chosen by kind, with
 * container cast to the matching type. Kinds 0 and 1 build an error record with code 5 and the
 * message "Close button clicked". They report it to the container's error sink, tell the container
 * listener of the error and then of the close. Any other kind passes an equivalent AdErrorInfo,
 * with two of the view's own fields, to VastView.m. The playback-event methods do nothing.
 */
package com.belnozo.obfuscated;

import android.view.ViewGroup;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastCloseListener implements CloseClickListener, PlaybackEventListener {
    public final int kind;
    /**
     * Declared as ViewGroup but cast per kind: CloseableLayout for 0, CloseableContainer for 1,
     * VastView otherwise. A container of another type throws ClassCastException on click.
     */
    public final ViewGroup container;

    public VastCloseListener(ViewGroup container, int i) {
        this.kind = i;
        this.container = container;
    }

    private final void onStartPlayback() {
    }

    private final void onPausePlayback() {
    }

    private final void onResumePlayback() {
    }

    @Override
    public final void onPlaybackEvent() {
        int i = this.kind;
    }

    @Override
    public final void onCloseClick() {
        switch (this.kind) {
            case 0:
                AdErrorInfo errorInfo = new AdErrorInfo(5, "Close button clicked", 0);
                CloseableLayout container = (CloseableLayout) this.container;
                ErrorReporter reporter = container.errorReporter;
                // The reporter and the listener are both optional. A null one is skipped and the
                // remaining steps still run.
                if (reporter != null) {
                    reporter.report(errorInfo);
                }
                CloseableLayoutListener listener = container.listener;
                if (listener != null) {
                    listener.onAdError(errorInfo);
                }
                // The listener is read again before onClose, so a listener replaced during
                // onAdError is the one told of the close.
                CloseableLayoutListener listener2 = container.listener;
                if (listener2 != null) {
                    listener2.onClose();
                    return;
                }
                return;
            case 1:
                ShowErrorInfo showError = new ShowErrorInfo(5, "Close button clicked");
                CloseableContainer container2 = (CloseableContainer) this.container;
                ErrorTracker tracker = container2.errorTracker;
                if (tracker != null) {
                    tracker.track(showError);
                }
                CloseableContainerListener containerListener = container2.listener;
                if (containerListener != null) {
                    // onShowFailed and onClose both receive the container itself as their first
                    // argument.
                    containerListener.onShowFailed(container2, showError);
                }
                CloseableContainerListener containerListener2 = container2.listener;
                if (containerListener2 != null) {
                    containerListener2.onClose(container2);
                    return;
                }
                return;
            default:
                VastView container3 = (VastView) this.container;
                container3.m(container3.w, container3.u, new AdErrorInfo(5, "Close button clicked", 0));
                return;
        }
    }
}
