/*
 * Builds, once and eagerly at class load, the single ServiceEventHandler. It gets a coroutine
 * scope on the shared dispatcher named ApdServicesEventManager, together with the primary
 * ServiceGateway.
 */
package com.appodeal.ads.services.ua;

import com.appodeal.ads.SdkInstance;
import com.appodeal.ads.services.ServiceGateway;
import com.appodeal.ads.services.ServiceRegistry;
import com.belnozo.obfuscated.DispatcherHolder;
import com.belnozo.obfuscated.FloatUtil;
import com.belnozo.obfuscated.Scope;
import com.belnozo.obfuscated.ScopeName;

public final class ServiceEventManager {
    public final ServiceEventHandler manager;
    /**
     * Created during static initialization, so the constructor's lazy lookup runs the first time
     * this class is used.
     */
    public static final ServiceEventManager instance = new ServiceEventManager();

    public ServiceEventManager() {
        Scope scope = FloatUtil.createScope(DispatcherHolder.dispatcher.plus(new ScopeName("ApdServicesEventManager")));
        // reads the SDK singleton so its class is loaded before the gateway is used
        SdkInstance sdk = SdkInstance.INSTANCE;
        // Reads primaryLazy directly. ServiceRegistry.getPrimary would return registryLazy's value
        // instead.
        ServiceGateway gateway = (ServiceGateway) ServiceRegistry.primaryLazy.getValue();
        this.manager = new ServiceEventHandler(scope, gateway);
    }
}
