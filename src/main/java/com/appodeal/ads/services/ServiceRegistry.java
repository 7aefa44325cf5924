/*
 * Hands out ServiceGateway objects. The two getters share one lazily built instance, and
 * createRegistry builds a separate new gateway on each call.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.network.httpclients.ProviderLambda;
import com.belnozo.obfuscated.ConfigLoader;

import kotlin.Lazy;

public abstract class ServiceRegistry {
    /**
     * Returns registryLazy's value, the same object getSecondary returns, not the value of
     * primaryLazy.
     */
    public static final ServiceGateway getPrimary() {
        return (ServiceGateway) registryLazy.getValue();
    }

    public static final ServiceGateway getSecondary() {
        return (ServiceGateway) registryLazy.getValue();
    }

    public static final ServiceGateway createRegistry() {
        return new ServiceGateway();
    }

    public static final Lazy primaryLazy = ConfigLoader.createLazy(new ProviderLambda(12));
    public static final Lazy secondaryLazy = ConfigLoader.createLazy(new ProviderLambda(13));

    public static final Lazy registryLazy = ConfigLoader.createLazy(new ProviderLambda(14));
}
