/*
 * Worker that leases a PooledThreadWorker from a CachedWorkerPool while alive and returns it on
 * disposal. The constructor reuses a worker polled from the pool's expiring queue or creates and
 * registers a new one. If the pool's allWorkers set is already disposed, it takes the shared
 * SHUTDOWN_WORKER instead. Scheduled tasks are collected in a DisposableSet so they can be
 * disposed together.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends WorkerBase {
    public final CachedWorkerPool pool;
    public final DisposableSet tasks;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final PooledThreadWorker threadWorker;

    public ScheduledWorker(CachedWorkerPool poolWorker) {
        this.pool = poolWorker;
        this.tasks = new DisposableSet(0);
        PooledThreadWorker threadWorker;
        if (!poolWorker.allWorkers.disposed) {
            do {
                // poll can return null if another thread emptied the queue after this check; the
                // loop then checks again and may create a fresh worker.
                if (poolWorker.expiringWorkerQueue.isEmpty()) {
                    threadWorker = new PooledThreadWorker(poolWorker.threadFactory);
                    poolWorker.allWorkers.add(threadWorker);
                    break;
                }
                threadWorker = (PooledThreadWorker) poolWorker.expiringWorkerQueue.poll();

            } while (threadWorker == null);
        } else {
            threadWorker = WorkerPools.SHUTDOWN_WORKER;
        }
        this.threadWorker = threadWorker;
    }

    @Override
    public final DisposableHandle schedule(Runnable runnable, TimeUnit timeUnit) {
        // Once the task set is disposed, callers get the shared NoOpDisposable; otherwise the task
        // goes to the thread worker along with this worker's task set.
        return (this.tasks.disposed) ? NoOpDisposable.INSTANCE : this.threadWorker.scheduleActual(runnable, timeUnit, this.tasks);
    }

    @Override
    public final void dispose() {
        // compareAndSet ensures the disposal steps run only once, even on repeated or concurrent
        // calls.
        if (this.disposed.compareAndSet(false, true)) {
            this.tasks.dispose();
            CachedWorkerPool poolWorker = this.pool;
            PooledThreadWorker threadWorker = this.threadWorker;
            // The expiry, nanoTime plus keepAliveTime, is written before the offer, so the worker
            // already carries its new deadline when it enters the queue.
            threadWorker.expirationTime = System.nanoTime() + poolWorker.keepAliveTime;
            poolWorker.expiringWorkerQueue.offer(threadWorker);
        }

    }
}
