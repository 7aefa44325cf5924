/*
 * Dynamic-proxy handler that answers protocol negotiation callbacks by method name and signature.
 * It offers a fixed protocol list and records which protocol is chosen. It reports support, flags
 * an unsupported peer, returns its list, picks the first protocol the peer offers that it also
 * holds, and stores a protocol announced as selected. Other calls are invoked reflectively on the
 * handler itself.
 */
package com.belnozo.obfuscated;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProtocolSelectorHandler implements InvocationHandler {
    /**
     * The first entry is the fallback when the peer offers nothing in common, so an empty list
     * makes selection throw.
     */
    public final ArrayList protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public ProtocolSelectorHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        Class returnType = method.getReturnType();

        // Proxies receive null args for no-argument methods; replacing them with an empty array
        // lets the length checks below run without a null test.
        if (args == null) {
            args = ArrayUtils.EMPTY_OBJECT_ARRAY;
        }

        Object result = null;
        if (methodName.equals("supports") && Boolean.TYPE == returnType) {

            result = Boolean.TRUE;

        } else if (methodName.equals("unsupported") && Void.TYPE == returnType) {

            unsupported = true;

        } else if (methodName.equals("protocols") && args.length == 0) {

            result = protocols;

        } else if ((methodName.equals("selectProtocol")
                || methodName.equals("select"))
                && String.class == returnType
                && args.length == 1
                && args[0] instanceof List) {

            List agreedProtocols = (List) args[0];
            // Walks the peer's list in the peer's order, so the peer's preference wins: peer [h2,
            // http/1.1] with local [http/1.1, h2] yields h2.
            int serverPrefIndex = agreedProtocols.size();

            for (int i = 0; i < serverPrefIndex; i++) {
                Object foundProtocol = agreedProtocols.get(i);

                if (protocols.contains(foundProtocol)) {
                    selectedProtocol = (String) foundProtocol;
                    return selectedProtocol;
                }
            }

            // With no overlap, the first local protocol is chosen and recorded as the selection.
            selectedProtocol = (String) protocols.get(0);
            result = selectedProtocol;

        } else if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && args.length == 1) {
            selectedProtocol = (String) args[0];

        } else {
            // Only works for methods this class itself declares or inherits, such as those of
            // Object.
            return method.invoke(this, args);
        }

        return result;
    }
}
