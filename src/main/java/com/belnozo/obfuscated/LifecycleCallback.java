/*
 * Turns active and inactive notifications into paired actions on a single owner, chosen by mode.
 * Mode 0 marks an attached item active or inactive in its host's registry, mode 1 resumes or
 * pauses a refreshing owner, and any other mode enables or disables a toggle. onActive and
 * onInactive use the same mode-to-type mapping, so the owner must match its mode's type for both
 * calls.
 */
package com.belnozo.obfuscated;

public final class LifecycleCallback extends NamedEnumBase {
    public final int mode;
    public final CallbackOwner owner;

    public LifecycleCallback(CallbackOwner owner, int i) {
        super(4, false);
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onActive() {
        switch (this.mode) {
            case 0:
                AttachedItem item = (AttachedItem) this.owner;
                ((HostScreen) item.parent.host).container.registry.setItemActive(item, true);
                return;
            case 1:
                ((RefreshingOwner) this.owner).resume();
                return;
            default:
                ((ToggleOwner) this.owner).toggle.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onInactive() {
        switch (this.mode) {
            case 0:
                AttachedItem item = (AttachedItem) this.owner;
                ((HostScreen) item.parent.host).container.registry.setItemActive(item, false);
                return;
            case 1:
                RefreshingOwner refreshingOwner = (RefreshingOwner) this.owner;
                // Pauses only while the owner is not released; once released, becoming inactive
                // leaves it untouched. onActive, by contrast, resumes without checking this flag.
                if (!refreshingOwner.released.get()) {
                    refreshingOwner.pause();
                    return;
                }
                return;
            default:
                ((ToggleOwner) this.owner).toggle.setEnabled(false);
                return;
        }
    }
}
