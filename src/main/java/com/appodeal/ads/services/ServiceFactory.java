/*
 * create returns a new ServiceInitializer on every call and never reads instanceLazy$delegate,
 * whose value is built once, on first use.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.network.httpclients.ProviderLambda;
import com.belnozo.obfuscated.ConfigLoader;

import kotlin.Lazy;

public abstract class ServiceFactory {
    public static final ServiceInitializer create() {
        return new ServiceInitializer();
    }

    public static final Lazy instanceLazy$delegate = ConfigLoader.createLazy(new ProviderLambda(11));
}
