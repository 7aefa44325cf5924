/*
 * Fans lifecycle callbacks out to a set of observers, calling onStart, onStop or onDestroy on each
 * registered one in turn.
 */
package com.belnozo.obfuscated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerGroup implements LifecycleCallbacks {
    /**
     * Backed by a WeakHashMap, so observers are held weakly and drop out once nothing else
     * references them.
     */
    public final Set<LifecycleObserver> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public final void onDestroy() {
        // Iterates the list returned by CollectionUtils.snapshot rather than the weak set itself.
        for (LifecycleObserver lifecycleObserver : (ArrayList<LifecycleObserver>) CollectionUtils.snapshot(this.listeners)) {
            lifecycleObserver.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (LifecycleObserver lifecycleObserver : (ArrayList<LifecycleObserver>) CollectionUtils.snapshot(this.listeners)) {
            lifecycleObserver.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleObserver lifecycleObserver : (ArrayList<LifecycleObserver>) CollectionUtils.snapshot(this.listeners)) {
            lifecycleObserver.onStop();
        }
    }
}
