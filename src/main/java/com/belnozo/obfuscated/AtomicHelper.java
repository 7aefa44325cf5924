/*
 * Declares compare-and-set operations on a future's next, item and waiter fields, plus plain
 * setters for a waiter's link and thread, leaving each subclass to supply the actual atomic
 * mechanism.
 */
package com.belnozo.obfuscated;

public abstract class AtomicHelper {
    public abstract boolean compareAndSetNext(FutureBase future, ExecutorNode expect, ExecutorNode update);

    public abstract boolean compareAndSetItem(FutureBase future, Object expect, Object update);

    public abstract boolean compareAndSetWaiter(FutureBase future, WaitNode expect, WaitNode update);

    public abstract void setNext(WaitNode waiter, WaitNode next);

    public abstract void setWaiterThread(WaitNode waiter, Thread thread);
}
