/*
 * Wraps the inherited connection logic behind a mode fixed at construction. Mode 1 turns the
 * connection, credential, callback and reporting calls into no-ops, makes the four status queries
 * return false, and makes getContext and getServiceApi return null; its token, user id and enabled
 * answers still come from the superclass. Mode 0 answers the access token, user id and enabled
 * flag from the inherited host. Every other call in mode 0, and every call in any other mode,
 * falls through to the superclass.
 */
package com.belnozo.obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceConnector extends IgniteServiceBase {
    /**
     * 0 and 1 are the only values with special handling; any other value behaves as the superclass
     * for every overridden method.
     */
    public final int mode;

    /**
     * The host and listeners go to the superclass untouched; only the mode is kept here.
     */
    public IgniteServiceConnector(IgniteHost host, com.fyber.inneractive.sdk.ignite.h listeners, int mode) {
        super(host, listeners);
        this.mode = mode;
    }

    private final void ignoreBindConnection(ComponentName className, IBinder service) {}

    private final void ignoreReportError(String reason) {}

    private final void ignoreDisconnect() {}

    private final void ignoreReportStatus(String reason) {}

    private final void ignoreRequestCredentials(String tag) {}

    private final void ignoreCredentialsRequestFailed(String tag) {}

    private final void ignoreCredentialsRequestSuccess(String tag, String accessToken) {}

    private final void ignoreServiceConnected(ComponentName className, IBinder service) {}

    private final void ignoreServiceDisconnected(ComponentName className) {}

    @Override
    public void bindConnection(ComponentName className, IBinder service) {
        // In mode 1 the binding is dropped before the superclass sees it, which matches isBound
        // and isConnected returning false in that mode.
        switch (mode) {
            case 1:
                break;
            default:
                super.bindConnection(className, service);
                break;
        }
    }

    @Override
    public void disconnect() {
        switch (mode) {
            case 1:
                break;
            default:
                super.disconnect();
                break;
        }
    }

    @Override
    public void requestCredentials(String tag) {
        switch (mode) {
            case 1:
                break;
            default:
                super.requestCredentials(tag);
                break;
        }
    }

    @Override
    public Context getContext() {
        // Mode 1 returns null, so callers that need a Context must handle null in that mode.
        switch (mode) {
            case 1:
                return null;
        }
        return super.getContext();
    }

    @Override
    public boolean isSupported() {
        switch (mode) {
            case 1:
                return false;
        }
        return super.isSupported();
    }

    @Override
    public boolean isConnected() {
        switch (mode) {
            case 1:
                return false;
        }
        return super.isConnected();
    }

    @Override
    public boolean isBound() {
        switch (mode) {
            case 1:
                return false;
        }
        return super.isBound();
    }

    @Override
    public boolean isAvailable() {
        switch (mode) {
            case 1:
                return false;
        }
        return super.isAvailable();
    }

    @Override
    public String getAccessToken() {
        // Only mode 0 bypasses the superclass here and reads straight from the host; mode 1 still
        // delegates, unlike the connection methods.
        switch (mode) {
            case 0:
                return host.getAccessToken();
        }
        return super.getAccessToken();
    }

    @Override
    public String getUserId() {
        switch (mode) {
            case 0:
                return host.getUserId();
        }
        return super.getUserId();
    }

    @Override
    public boolean isEnabled() {
        switch (mode) {
            case 0:
                return host.isEnabled();
        }
        return super.isEnabled();
    }

    @Override
    public IIgniteServiceAPI getServiceApi() {
        switch (mode) {
            case 1:
                return null;
        }
        return super.getServiceApi();
    }

    /**
     * Credential outcomes are dropped in mode 1, matching requestCredentials, which does nothing
     * there.
     */
    @Override
    public void onCredentialsRequestFailed(String tag) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestFailed(tag);
                break;
        }
    }

    @Override
    public void onCredentialsRequestSuccess(String tag, String accessToken) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestSuccess(tag, accessToken);
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Service callbacks are swallowed in mode 1, so the superclass never receives a binder
        // delivered here.
        switch (mode) {
            case 1:
                break;
            default:
                super.onServiceConnected(className, service);
                break;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onServiceDisconnected(className);
                break;
        }
    }

    @Override
    public void reportError(String reason) {
        switch (mode) {
            case 1:
                break;
            default:
                super.reportError(reason);
                break;
        }
    }

    @Override
    public void reportStatus(String reason) {
        switch (mode) {
            case 1:
                break;
            default:
                super.reportStatus(reason);
                break;
        }
    }
}
