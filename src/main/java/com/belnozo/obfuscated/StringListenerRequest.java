/*
 * Holds a response listener that cancel clears under mLock. Delivery reads the listener under the
 * same lock but calls it outside the lock, so the callback never runs while the lock is held.
 */
package com.belnozo.obfuscated;

import androidx.annotation.Nullable;

public abstract class StringListenerRequest extends BaseRequest {
    private final Object mLock;
    @Nullable
    private ResponseListener mListener;

    public StringListenerRequest(int method, String url, ResponseListener responseListener, ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mLock = new Object();
        this.mListener = responseListener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (this.mLock) {
            this.mListener = null;
        }
    }

    @Override
    public void deliverResponse(Object response) {
        // The untyped response is cast to String, so any other type throws ClassCastException.
        deliverResponse((String) response);
    }

    public void deliverResponse(String response) {
        ResponseListener responseListener;
        synchronized (this.mLock) {
            responseListener = this.mListener;
        }
        // After cancel the listener is null and the response is dropped; a cancel that lands after
        // the read still lets this one delivery through.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
}
