/*
 * Singly linked node pairing a Runnable with the Executor meant to run it; TOMBSTONE is a shared
 * instance with both fields null, and next is the only mutable field.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    public static final ExecutorNode TOMBSTONE = new ExecutorNode(null, null);
    public final Runnable task;
    public final Executor executor;
    public ExecutorNode next;

    public ExecutorNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
