/*
 * Returns the "coppa" entry from the shared SDK configuration store. If SdkHolder has no
 * application yet, it first calls init with the given context and queues a CoppaInitTask on the
 * scheduled executor.
 */
package com.belnozo.obfuscated;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class CoppaHelper {
    public static final CoppaHelper INSTANCE;
    public static String cachedValue;

    static {
        INSTANCE = new CoppaHelper();
    }

    public static final CoppaConfig getCoppa(final Context context) {
        Checks.checkNotNullParameter(context, "context");
        final SdkHolder holder = SdkHolder.INSTANCE;
        final Application application = (Application) holder.components.application;
        final SdkComponents components = holder.components;
        // The queued task runs on the executor, so this method does not wait for it before
        // continuing.
        if (application == null) {
            holder.init(context);
            final Object value = ((LazyValue) components.executorProvider).getValue();
            ((ScheduledExecutorService) ((ExecutorProvider) value).executor.getValue())
                    .execute(new CoppaInitTask(context, 2));
        }
        // The application is checked again after init. If it is still null, the method returns
        // null and never reads the config provider.
        if ((Application) components.application != null) {
            final Object value2 = ((LazyValue) components.configProvider).getValue();
            final ConfigHolder3 configHolder3 = (ConfigHolder3) ((ConfigProvider2) value2).configHolder.getValue();
            return (CoppaConfig) ((ConfigStore) configHolder3.settings.current).values.get("coppa");
        }
        return null;
    }
}
