package com.belnozo.obfuscated;

import sun.misc.Unsafe;

public abstract class CasHelper {
    // retries while the field still holds the expected waiter, so spurious failures are not reported
    public static boolean compareAndSwapWaiters(Unsafe unsafe, Scheduler scheduler, long offset, Waiter waiter, Waiter waiter2) {
        do {
            if (unsafe.compareAndSwapObject(scheduler, offset, waiter, waiter2)) {
                return true;
            }
        } while (unsafe.getObject(scheduler, offset) == waiter);
        return false;
    }
}
