/*
 * Handles phase events for an AdContainerState, with kind choosing one of four actions on the
 * received object. Kind 0 shows a new phase: it first runs a kind-3 consumer on every visible
 * phase so each animates out, then animates the new phase in. Kind 1 removes a phase from the
 * tracked phases. Kind 2 reports a preparation failure to a weakly held listener. Any other kind
 * marks a phase as disappearing and animates it out, with PhaseRemoval as the animation callback.
 */
package com.belnozo.obfuscated;

import java.lang.ref.WeakReference;

public final class PhaseEventConsumer implements ItemConsumer {
    public final int kind;
    public final AdContainerState host;

    public PhaseEventConsumer(AdContainerState adContainerState, int i) {
        this.kind = i;
        this.host = adContainerState;
    }

    @Override
    public final void execute(Object o) {
        switch (this.kind) {
            case 0: {
                AdContainerState host = this.host;
                AdPhaseContext phase = (AdPhaseContext) o;
                // Hide every visible phase before the new one appears.
                CollectionUtils.forEach(host.visiblePhases, new PhaseEventConsumer(host, 3));
                PhaseCallback callback = new PhaseCallback(phase, 1);
                PhaseView view = phase.getView();
                AnimationType type = AnimationType.Appear;
                host.animator.animate(view, type, callback);
                return;
            }
            case 1: {
                AdPhaseContext phase = (AdPhaseContext) o;
                this.host.trackedPhases.remove(phase);
                return;
            }
            case 2: {
                AdError error = (AdError) o;
                CallbackHolder holder = this.host.listenerHolder;
                holder.getClass();
                Checks.checkNotNull(error, "error");
                // The listener is held through a WeakReference. If it has been collected, the
                // failure is dropped without logging.
                PhaseListener listener = (PhaseListener) ((WeakReference) holder.reference).get();
                if (listener != null) {
                    Object[] args = {error};
                    AdLog.log(listener.tag, "onPreparingForShowFail - %s", args);
                    // The log line carries the incoming error, but the listener receives a new
                    // AdError with a fixed message.
                    listener.fail(new AdError("No phase loaded"));
                }
                return;
            }
            default: {
                AdPhaseContext phase = (AdPhaseContext) o;
                AdContainerState host = this.host;
                host.getClass();
                // PhaseRemoval is bound to this host and phase and given to the animator as the
                // callback of the disappear animation.
                PhaseRemoval removal = new PhaseRemoval(host, phase);
                // The flag is set before the animation starts, so the phase is already marked for
                // the whole disappear animation.
                phase.setDisappearing(true);
                PhaseView view = phase.getView();
                AnimationType type = AnimationType.Disappear;
                host.animator.animate(view, type, removal);
                return;
            }
        }
    }

    /**
     * Ignores the phase argument and always builds a kind-2 consumer.
     */
    public PhaseEventConsumer(AdContainerState adContainerState, AdPhaseContext adPhaseContext) {
        this.kind = 2;
        this.host = adContainerState;
    }
}
