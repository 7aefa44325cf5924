/*
 * Base for immutable hash sets that reject null elements, plus the factories that build them.
 * constructSet removes duplicates by inserting into an open-addressed power-of-two table. It
 * returns the shared empty set for zero elements, a SingleElementSet for one distinct element, and
 * a HashedImmutableSet otherwise. The copy factories feed it arrays that it may rewrite in place.
 * equals skips element comparison when two hashed sets have different hash codes, and asList is
 * built on first use and then cached.
 */
package com.belnozo.obfuscated;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSetBase extends NestedCollection implements Set {
    public static final int DEFAULT_VALUE;

    /**
     * Transient, so after deserialization it is null and asList rebuilds it.
     */
    public transient ImmutableList asList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Precondition: array holds at least n elements. For n of 2 or more the array is rewritten:
     * its first k slots end up holding the k distinct elements in first-seen order, and slots k to
     * n-1 are nulled.
     */
    public static ImmutableSetBase constructSet(final int n, final Object... array) {
        switch (n) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1: {
                final Object element = array[0];
                Objects.requireNonNull(element);
                return new SingleElementSet(element);
            }
            default: {
                int tableSize = tableSize(n);
                final Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;
                for (int j = 0; j < n; ++j) {
                    final Object element = array[j];
                    if (element == null) {
                        throw new NullPointerException(JsonTemplates.concat(j, "at index "));
                    }
                    final int hash = element.hashCode();
                    // open addressing with linear probing; duplicates are skipped
                    int probe = HashMixer.smear(hash);
                    while (true) {
                        // Masking works as a modulo only because tableSize returns a power of two;
                        // probing always finds a free slot because tableSize keeps the table at
                        // most 70% full.
                        final int slot = probe & mask;
                        final Object existing = table[slot];
                        if (existing == null) {
                            array[uniqueCount] = element;
                            table[slot] = element;
                            // Each distinct element's hashCode is added once, wrapping on int
                            // overflow, and the sum is passed to the new set.
                            hashSum += hash;
                            ++uniqueCount;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        ++probe;
                    }
                }
                Arrays.fill(array, uniqueCount, n, null);
                if (uniqueCount == 1) {
                    final Object single = array[0];
                    Objects.requireNonNull(single);
                    return new SingleElementSet(single);
                }
                // Duplicates can leave the table oversized. For example, n = 20 with 3 distinct
                // elements gives a 32-slot table, but tableSize(3) = 8 is below 16, so the set is
                // rebuilt from the compacted prefix.
                if (tableSize(uniqueCount) < tableSize / 2) {
                    return constructSet(uniqueCount, array);
                }
                Object[] elements = array;
                // Trims the backing array when under three quarters of it is used: with length 8
                // and 5 distinct elements, 5 < 4 + 2, so a 5-element copy is stored.
                if (uniqueCount < (array.length >> 1) + (array.length >> 2)) {
                    elements = Arrays.copyOf(array, uniqueCount);
                }
                return new HashedImmutableSet(elements, hashSum, table, mask, uniqueCount);
            }
        }
    }

    public static ImmutableSetBase copyOfArray(final Object[] array) {
        int length = array.length;
        switch (length) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1: {
                final Object o = array[0];
                return new SingleElementSet(o);
            }
            default:
                // The clone keeps the caller's array from being rewritten by constructSet.
                length = array.length;
                return constructSet(length, (Object[]) array.clone());
        }
    }

    public static ImmutableSetBase copyOfCollection(final Collection collection) {
        Label_0065:
        {
            // An existing set of this type that is neither sorted nor a partial view is returned
            // as is; anything else is copied through toArray.
            if (collection instanceof ImmutableSetBase && !(collection instanceof SortedSet)) {
                final ImmutableSetBase set = (ImmutableSetBase) collection;
                if (!set.isPartialView()) {
                    break Label_0065;
                }
            }
            final Object[] array = collection.toArray();
            return constructSet(array.length, array);
        }
        return (ImmutableSetBase) collection;
    }

    public static ImmutableSetBase pairOf(String first, String second) {
        return constructSet(2, first, second);
    }

    public static ImmutableSetBase tripleOf(String first, String second, String third) {
        return constructSet(3, first, second, third);
    }

    public static int tableSize(final int n) {
        // Returns the smallest power of two that keeps max at or below 70% occupancy, never fewer
        // than 4 slots. For n = 3 it starts at 4, rejects it because 2.8 < 3, and returns 8.
        final int max = Math.max(n, 2);
        if (max < 751619276) {
            int highestOneBit;
            for (highestOneBit = Integer.highestOneBit(max - 1), highestOneBit <<= 1; highestOneBit * 0.7 < max; highestOneBit <<= 1) {
            }
            return highestOneBit;
        }
        // Beyond the doubling range the size is capped at 1073741824, after an argument check
        // against that bound.
        Preconditions2.checkArgument("collection too large", max < 1073741824);
        return 1073741824;
    }

    @Override
    public ImmutableList asList() {
        ImmutableList asList;
        if ((asList = this.asList) == null) {
            asList = this.buildAsList();
            this.asList = asList;
        }
        return asList;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o != this) {
            // Two hashed sets whose hash codes differ are reported unequal without comparing
            // elements; every other pair goes to SetHelpers.equalsImpl.
            if (!(o instanceof ImmutableSetBase) || !(this instanceof HashedImmutableSet) || !(o instanceof HashedImmutableSet) || this.hashCode() == o.hashCode()) {
                return SetHelpers.equalsImpl(this, o);
            }
        } else {
            return b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return SetHelpers.hashCodeImpl(this);
    }

    public ImmutableList buildAsList() {
        final Object[] array = this.toArray(NestedCollection.EMPTY_ARRAY);
        return ImmutableList.fromArray(array.length, array);
    }
}
