/*
 * Shared flow used as a StateFlow of integers. getValue reads the newest element of the ring
 * buffer under the object's lock. incrementLast reads that element, adds a delta and emits the sum
 * inside one synchronized block, so code synchronized on this flow cannot run between the read and
 * the emit.
 */
package com.belnozo.obfuscated;

import kotlinx.coroutines.flow.StateFlow;

public final class MutableStateFlowImpl extends SharedFlowBase implements StateFlow {
    public MutableStateFlowImpl(int i, int i2, OverflowPolicy overflowPolicy) {
        super(i, i2, overflowPolicy);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            // The index reduces to head + bufferSize - 1, masked with length - 1; with head 6,
            // bufferSize 3 and length 8 it is 8 & 7 = 0, wrapping to the start, which relies on
            // the length being a power of two.
            Object[] objArr = this.buffer;
            Checks.checkNotNull(objArr);
            // Last replayed slot of the ring buffer.
            value = ((Number) objArr[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & objArr.length - 1]).intValue();
        }
        return value;
    }

    public final void incrementLast(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            Checks.checkNotNull(objArr);
            // With a newest value of 4, incrementLast(3) emits 7.
            tryEmit(((Number) objArr[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }
}
