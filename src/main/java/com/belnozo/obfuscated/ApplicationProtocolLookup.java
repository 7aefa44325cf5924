/*
 * Looks up one of the TLS application-protocol (ALPN) methods by reflection, chosen by kind: 0
 * gives SSLEngine.getApplicationProtocol, 1 gives SSLParameters.setApplicationProtocols(String[]),
 * and any other value gives SSLSocket.getApplicationProtocol. Being a PrivilegedExceptionAction,
 * it can be run through AccessController.doPrivileged. On a runtime that lacks the method,
 * getMethod throws NoSuchMethodException out of run.
 */
package com.belnozo.obfuscated;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
    public final int kind;

    public ApplicationProtocolLookup(int i2) {
        this.kind = i2;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws NoSuchMethodException {
        int i2 = this.kind;
        if (i2 == 0) {
            return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
        }
        if (i2 == 1) {
            return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
        }
        return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
    }
}
