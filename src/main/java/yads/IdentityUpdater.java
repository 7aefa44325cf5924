/*
 * Copies an identity request into a shared store, choosing the device id by the request source's
 * ordinal, then writing device id, client id, user id and session id in that order.
 */
package yads;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

/** Applies an identity request's client info, device id and session id to the identity store. */
public final class IdentityUpdater {

    public final IdentityStore store;

    public final DeviceIdProvider provider;

    public IdentityUpdater(IdentityStore store, DeviceIdProvider provider) {
        this.store = store;
        this.provider = provider;
    }

    public final void apply(Context context, IdentityRequest request) {
        ClientInfo clientInfo = request.clientInfo;
        String sessionId = request.sessionId;
        IdSource source = request.source;
        // Ordinal 0 always asks the provider; any ordinal other than 0 or 1 throws before the
        // store changes.
        int ordinal = source.ordinal();
        String deviceId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Prefer the client's own device id, falling back to the provider's.
            deviceId = clientInfo.deviceId;
            if (deviceId == null) {
                deviceId = provider.getDeviceId(context);
            }
        } else {
            deviceId = provider.getDeviceId(context);
        }

        store.deviceId = deviceId;
        store.clientId = clientInfo.clientId;
        String userId = clientInfo.userId;
        // Only the user id write runs under IdentityStore.LOCK.
        synchronized (IdentityStore.LOCK) {
            // A null or empty user id keeps the previously stored value.
            if (userId != null && userId.length() != 0) {
                store.userId = userId;
            }
        }
        store.sessionId = sessionId;
    }
}
