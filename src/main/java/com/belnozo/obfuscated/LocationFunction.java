/*
 * Adapts an owner object into a function over LocationManager, choosing by mode which of two
 * static helpers on the owner's class receives the owner and the manager. Mode 0 calls b and every
 * other mode calls a.
 */
package com.belnozo.obfuscated;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationFunction implements FunctionWithThrowable {
    public final int mode;
    public final io.appmetrica.analytics.location.impl.r owner;

    public LocationFunction(io.appmetrica.analytics.location.impl.r owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(this.owner, (LocationManager) obj);
            default:
                return io.appmetrica.analytics.location.impl.r.a(this.owner, (LocationManager) obj);
        }
    }
}
