/*
 * Holds the settings for a secure transport and two executors borrowed from shared resource pools.
 * The constructor acquires both executors from the pools' shared resources, and close hands each
 * back to the same resource once. The remaining fields are stored values: the socket factory,
 * connection spec, window size, ping settings, timeout and stream limit.
 */
package com.belnozo.obfuscated;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

public final class TransportConnection implements Closeable {
    public final Executor executor;
    public final ResourcePool executorPoolA;
    public final ResourcePool executorPoolB;
    public final ScheduledExecutorService scheduledExecutor;
    public final SSLSocketFactory sslSocketFactory;
    public final ConnectionSpec connectionSpec;
    public final int initialWindowSize;
    public final boolean pingEnabled;
    public final FlowWindow flowWindow;
    public final long timeoutNanos;
    public final int maxStreams;
    public final int pingInterval;
    public final TransportTracerFactory transportTracerFactory;
    /**
     * Set by the first close; later close calls return early, so each executor is released at most
     * once.
     */
    public boolean closed;

    public TransportConnection(ResourcePool executorPoolA, ResourcePool executorPoolB, SSLSocketFactory sslSocketFactory, ConnectionSpec connectionSpec, int initialWindowSize, boolean pingEnabled, long flowWindowValue, long timeoutNanos, int maxStreams, int pingInterval, TransportTracerFactory transportTracerFactory) {
        this.executorPoolA = executorPoolA;
        // The executor is obtained from the shared resource held in pool A and kept so close can
        // release exactly this instance.
        this.executor = (Executor) SharedResources.get((SharedResource) executorPoolA.value);
        this.executorPoolB = executorPoolB;
        // The scheduled executor comes from pool B's shared resource in the same way and is
        // released in close.
        this.scheduledExecutor = (ScheduledExecutorService) SharedResources.get((SharedResource) executorPoolB.value);
        this.sslSocketFactory = sslSocketFactory;
        this.connectionSpec = connectionSpec;
        this.initialWindowSize = initialWindowSize;
        this.pingEnabled = pingEnabled;
        // The raw long is wrapped in a new FlowWindow for each connection.
        this.flowWindow = new FlowWindow(flowWindowValue);
        this.timeoutNanos = timeoutNanos;
        this.maxStreams = maxStreams;
        this.pingInterval = pingInterval;
        Checks.checkNotNull(transportTracerFactory, "transportTracerFactory");
        this.transportTracerFactory = transportTracerFactory;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Each release names the same shared resource and executor instance that the constructor
        // obtained, so acquire and release stay paired.
        SharedResources.release((SharedResource) this.executorPoolA.value, this.executor);
        SharedResources.release((SharedResource) this.executorPoolB.value, this.scheduledExecutor);
    }
}
