/*
 * Holds an untyped list, a fixed capacity of 5 and two timestamps that start at zero.
 */
package com.belnozo.obfuscated;

import java.util.ArrayList;

public final class CounterBuffer {
    public final ArrayList items = new ArrayList();
    public final int capacity = 5;
    public long startTime = 0L;
    public long endTime = 0L;
}
