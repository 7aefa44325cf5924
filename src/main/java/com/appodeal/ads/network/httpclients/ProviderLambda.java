/*
 * Function0 whose invoke dispatches on a fixed integer id to one of many provider factories, so
 * one class can serve as many different providers. RequestConfigs wraps ids 0 and 1 in Lazy
 * instances for its text/plain and protobuf clients; the other ids select factories across the
 * ads, regulator, segment, service, storage, targeting, app, debug, tracker and consent packages.
 */
package com.appodeal.ads.network.httpclients;

import com.appodeal.ads.regulator.RegulatorProviders;
import com.appodeal.ads.segments.SegmentProviders;
import com.appodeal.ads.services.ServiceFactory;
import com.appodeal.ads.services.ServiceRegistry;
import com.appodeal.ads.storage.StorageDefaults;
import com.appodeal.ads.storage.StorageProviders;
import com.appodeal.ads.targeting.TargetingProviders;
import com.appodeal.ads.utils.debug.DebugProviders;
import com.appodeal.ads.utils.tracker.TrackerProviders;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.cache.ConsentCacheProviders;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    /**
     * Set once at construction and never changed, so each instance always builds the same kind of
     * value.
     */
    public final int id;

    public ProviderLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Each call runs the chosen factory again, with no caching here; for ids 0 and 1 that
        // means a new ConfiguredHttpClient every time. Any id outside 0 to 28, such as 29 or -1,
        // falls to the default branch and returns ConsentCacheProviders.create().
        switch (this.id) {
            case 0: return RequestConfigs.textPlainConfig();
            case 1: return RequestConfigs.protobufConfig();
            case 2: return com.appodeal.ads.networking.endpoint.EndpointProviders.create();
            case 3: return com.appodeal.ads.networking.processors.ProcessorProviders.create();
            case 4: return com.appodeal.ads.AdsProviders.create();
            case 5: return com.appodeal.ads.regulator.shared.SharedRegulatorProviders.create();
            case 6: return RegulatorProviders.create();
            case 7: return SegmentProviders.createSecondary();
            case 8: return SegmentProviders.createTertiary();
            case 9: return SegmentProviders.createPrimary();
            case 10: return SegmentProviders.createQuaternary();
            case 11: return ServiceFactory.create();
            case 12: return ServiceRegistry.getPrimary();
            case 13: return ServiceRegistry.getSecondary();
            case 14: return ServiceRegistry.createRegistry();
            case 15: return StorageProviders.create();
            case 16: return StorageDefaults.create();
            case 17: return TargetingProviders.create();
            case 18: return com.appodeal.ads.utils.app.AppProviders.createPrimary();
            case 19: return com.appodeal.ads.utils.app.AppProviders.createSecondary();
            case 20: return DebugProviders.createSecondary();
            case 21: return DebugProviders.createTertiary();
            case 22: return DebugProviders.createQuinary();
            case 23: return DebugProviders.createPrimary();
            case 24: return DebugProviders.createQuaternary();
            case 25: return TrackerProviders.createSecondary();
            case 26: return TrackerProviders.createPrimary();
            case 27: return ConsentManager.createSecondary();
            case 28: return ConsentManager.createPrimary();
            // Ids are not validated, so a mistyped id yields a consent cache provider instead of
            // an error.
            default: return ConsentCacheProviders.create();
        }
    }
}
