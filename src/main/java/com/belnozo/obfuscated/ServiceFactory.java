/*
 * Dependency-injection factory with two variants chosen by id. Id 0 builds a KpiDBHelper from the
 * injected Logger, the stored Context and the enabled flag. Id 1 either configures SharedLogger
 * with the stored LogLevel and returns its instance, or, when disabled, returns DiLogLayer.a.
 */
package com.belnozo.obfuscated;

import android.content.Context;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.kpi.KpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.log.Logger;

public final class ServiceFactory implements ClassFactory {
    public final int id;
    /**
     * Holds a Context for id 0 and a LogLevel for id 1; get casts it to match.
     */
    public final Object argument;
    public final boolean enabled;

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.id) {
            case 0:
                return new KpiDBHelper(diConstructor.get(Logger.class), (Context) this.argument, this.enabled);
            default:
                boolean enabled = this.enabled;
                LogLevel logLevel = (LogLevel) this.argument;
                if (enabled) {
                    SharedLogger.configure(logLevel);
                    // If instance is still null after configure(logLevel), a second null check
                    // under the class lock lets only one thread at a time run the fallback
                    // configure with defaultLevel.
                    if (SharedLogger.instance == null) {
                        synchronized (SharedLogger.class) {
                            if (SharedLogger.instance == null) {
                                SharedLogger.configure(SharedLogger.defaultLevel);
                            }
                        }
                    }
                    return SharedLogger.instance;
                }
                // When disabled, SharedLogger is never touched and logLevel is ignored.
                return DiLogLayer.a;
        }
    }

    public ServiceFactory(Context context, boolean enabled) {
        this.id = 0;
        this.argument = context;
        this.enabled = enabled;
    }

    public ServiceFactory(boolean enabled, LogLevel logLevel) {
        this.id = 1;
        this.enabled = enabled;
        this.argument = logLevel;
    }
}
