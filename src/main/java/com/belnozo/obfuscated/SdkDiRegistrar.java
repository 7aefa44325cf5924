/*
 * Registers the core SDK services in the DiRegistry handed to accept. The two flags, the
 * application and the manifest entries are captured in the constructor and bound as fixed values.
 * Every other service is bound to an SdkServiceFactory.
 */
package com.belnozo.obfuscated;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.appconfigcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SdkDiRegistrar implements Consumer {
    /**
     * These are kept as fields because accept may run later than construction and still needs the
     * values.
     */
    public final boolean httpsOnly;
    public final boolean loggingEnabled;
    public final Application application;
    public final ExpectedManifestEntries manifestEntries;

    public SdkDiRegistrar(final boolean httpsOnly, final boolean loggingEnabled,
                          final Application application, final ExpectedManifestEntries manifestEntries) {
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public final void accept(final Object value) {
        // The argument must be a DiRegistry; any other type throws ClassCastException.
        final DiRegistry diRegistry = (DiRegistry) value;
        // Both Boolean bindings carry a string name, so "https_only" and "name_is_logging_enabled"
        // can coexist under the same type, and lookups must use these exact names.
        diRegistry.registerFactory("https_only", Boolean.class,
                new BooleanFactory(this.httpsOnly, 0));
        diRegistry.registerFactory("name_is_logging_enabled", Boolean.class,
                new BooleanFactory(this.loggingEnabled, 1));
        // The application is bound by type alone, with no name.
        diRegistry.registerFactory(Application.class, new InstanceFactory(this.application, 3));
        diRegistry.registerFactory("SOMA_API_URL", String.class,
                new SdkServiceFactory(21));
        diRegistry.registerSingletonFactory(AppMetaData.class,
                new SdkServiceFactory(22));
        diRegistry.registerSingletonFactory(SdkConfigHintBuilder.class,
                new SdkServiceFactory(23));
        // The AppConfigChecker binding gets the manifest entries held by this registrar.
        diRegistry.registerSingletonFactory(
                AppConfigChecker.class,
                new InstanceFactory(this.manifestEntries, 4));
        diRegistry.registerSingletonFactory(
                AppBackgroundDetector.class,
                new SdkServiceFactory(24));
        diRegistry.registerSingletonFactory(HeaderUtils.class,
                new SdkServiceFactory(25));
        diRegistry.registerSingletonFactory(SdkConfiguration.class,
                new SdkServiceFactory(20));
    }
}
