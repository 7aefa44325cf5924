/*
 * Node of a waiter list. The no-argument constructor records the current thread through
 * AtomicHelper, while EMPTY, built with the int constructor, holds no thread.
 */
package com.belnozo.obfuscated;

public final class Waiter
{
    public static final Waiter EMPTY;
    public volatile Thread thread;
    public volatile Waiter next;
    
    static {
        EMPTY = new Waiter(0);
    }
    
    public Waiter() {
        AtomicHelper.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
    
    public Waiter(final int marker) {
    }
}
