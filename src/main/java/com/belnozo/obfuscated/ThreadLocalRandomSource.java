/*
 * RandomBase that fetches the calling thread's ThreadLocalRandom on every call, so each thread
 * draws from its own generator.
 */
package com.belnozo.obfuscated;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase
{
    @Override
    public final int nextIntInRange(final int from, final int until) {
        // The range is half-open, including from and excluding until; ThreadLocalRandom throws
        // IllegalArgumentException when from >= until, as with (5, 5).
        return ThreadLocalRandom.current().nextInt(from, until);
    }
    
    @Override
    public final long nextLongBounded(final long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }
    
    @Override
    public final long nextLongInRange(final long from, final long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
    
    @Override
    public final Random asRandom() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
