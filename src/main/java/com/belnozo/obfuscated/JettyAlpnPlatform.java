/*
 * Adds ALPN protocol negotiation to SSL sockets by calling three static hooks through Method
 * objects passed in at construction. configureProtocols registers, for each socket, a dynamic
 * proxy whose ProtocolSelectorHandler holds the offered protocol names. selectProtocol later
 * fetches that proxy back, unwraps the handler and reads the result it recorded. unregister
 * removes the registration. For one socket the calls are expected in that order, because
 * selectProtocol casts whatever getMethod returns to a proxy backed by this handler type.
 */
package com.belnozo.obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

// Drives Jetty's ALPN boot classes through reflection.
public final class JettyAlpnPlatform extends AlpnPlatform {

    /**
     * These three are invoked with a null receiver, so each must be a static method, and each
     * takes the socket as its first argument.
     */
    public final Method putMethod;
    public final Method getMethod;
    public final Method removeMethod;
    /**
     * Both classes must be interfaces, because the proxy built in configureProtocols implements
     * the two of them together.
     */
    public final Class clientProviderClass;
    public final Class serverProviderClass;

    public JettyAlpnPlatform(Method putMethod, Method getMethod, Method removeMethod, Class clientProviderClass,
            Class serverProviderClass, Provider provider) {
        super(provider);
        this.putMethod = putMethod;
        this.getMethod = getMethod;
        this.removeMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        // HTTP_1_0 is left out of the offered names, so a list of three protocols that includes it
        // yields two wire names, in their original order.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AlpnProtocol alpnProtocol = (AlpnProtocol) list.get(i);
            if (alpnProtocol != AlpnProtocol.HTTP_1_0) {
                arrayList.add(alpnProtocol.wireName);
            }
        }
        try {
            // The proxy is created with AlpnPlatform's class loader, and the handler keeps the
            // name list that the put hook stores for this socket.
            this.putMethod.invoke(null, sSLSocket, Proxy.newProxyInstance(AlpnPlatform.class.getClassLoader(),
                    new Class[]{this.clientProviderClass, this.serverProviderClass}, new ProtocolSelectorHandler(arrayList)));
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        try {
            ProtocolSelectorHandler protocolSelectorHandler =
                    (ProtocolSelectorHandler) Proxy.getInvocationHandler(this.getMethod.invoke(null, sSLSocket));
            boolean z = protocolSelectorHandler.unsupported;
            // There are three outcomes: if the handler is marked unsupported, the result is null
            // with no log; if it is not marked and nothing was selected, the INFO message is
            // logged and the result is null; otherwise the selected name is returned.
            if (!z && protocolSelectorHandler.selectedProtocol == null) {
                AlpnPlatform.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                return null;
            }
            return !z ? protocolSelectorHandler.selectedProtocol : null;
        } catch (InvocationTargetException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e2) {
            throw new AssertionError();
        }
    }

    @Override
    public final void unregister(SSLSocket sSLSocket) {
        try {
            this.removeMethod.invoke(null, sSLSocket);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            // A failure thrown inside the remove hook is only logged at FINE, so unregister does
            // not throw in that case, while an access failure still becomes an AssertionError.
            AlpnPlatform.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", (Throwable) e);
        }
    }
}
