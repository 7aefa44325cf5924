/*
 * Zero-argument factory that builds one of two scheduling objects, chosen by index, from shared
 * executors, SDK components and environment information. Index 0 builds a DispatchScheduler that
 * takes a TaskScheduler obtained from the components. Any other index builds a TaskScheduler
 * itself from storage, session, reporting, configuration and worker-executor dependencies. Every
 * dependency is read through a lazy holder or an accessor when invoke runs, not when the factory
 * is constructed, so each call yields a new scheduling object.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public final class ExecutorFactory extends LambdaBase implements Function0 {
    public final int index;
    public final ExecutorProvider executors;
    public final SdkComponents container;
    public final EnvironmentProvider provider;

    public ExecutorFactory(ExecutorProvider executorProvider, SdkComponents components, EnvironmentProvider environmentProvider, int index) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.index = index;
        this.executors = executorProvider;
        this.container = components;
        this.provider = environmentProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.executors.scheduledExecutor.getValue();
                SdkComponents components = this.container;
                RequestDispatcher requestDispatcher = (RequestDispatcher) components.requestDispatcher.getValue();
                TaskScheduler taskScheduler = components.taskScheduler();
                SessionTracker sessionTracker = components.sessionTracker();
                // Component initialization runs and the event reporter is loaded before
                // environment info is read and the DispatchScheduler is created.
                components.initialize();
                components.eventReporter.getValue();
                EnvironmentInfo environmentInfo = this.provider.environmentInfo();
                return new DispatchScheduler(scheduledExecutor, requestDispatcher, taskScheduler, sessionTracker, environmentInfo);
            }
            default: {
                // Both branches share the same scheduled executor; this branch also passes the
                // worker executor.
                ExecutorProvider executors = this.executors;
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) executors.scheduledExecutor.getValue();
                SdkComponents components = this.container;
                StorageManager storageManager = (StorageManager) components.storageManager.getValue();
                SessionTracker sessionTracker = components.sessionTracker();
                EventReporter eventReporter = (EventReporter) components.eventReporter.getValue();
                // The configuration comes from the core component group, not directly from the
                // components.
                SdkConfiguration configuration = (SdkConfiguration) components.core.configuration.getValue();
                ExecutorService workerExecutor = (ExecutorService) executors.workerExecutor.getValue();
                EnvironmentInfo environmentInfo = this.provider.environmentInfo();
                return new TaskScheduler(scheduledExecutor, storageManager, sessionTracker, eventReporter, configuration, workerExecutor, environmentInfo);
            }
        }
    }
}
