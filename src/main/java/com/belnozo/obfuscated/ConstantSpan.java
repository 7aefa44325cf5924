/*
 * A CompareChain whose comparison methods all return the same instance without reading their
 * arguments, so a chain that reaches it keeps the value given to the constructor; for example, new
 * ConstantSpan(-1).subRangeInt(5, 3).result() is -1.
 */
package com.belnozo.obfuscated;

import java.util.Comparator;

public final class ConstantSpan extends CompareChain {
    /**
     * The value result() returns; no method here changes it.
     */
    public final int size;

    public ConstantSpan(int i) {
        this.size = i;
    }

    @Override
    public final CompareChain subRangeInt(int i, int i2) {
        return this;
    }

    @Override
    public final CompareChain subRangeLong(long j, long j2) {
        return this;
    }

    @Override
    public final CompareChain subRangeObject(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final CompareChain subRangeBool(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain subRangeFlags(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int result() {
        return this.size;
    }
}
