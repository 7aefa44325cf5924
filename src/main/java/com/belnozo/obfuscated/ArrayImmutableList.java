/*
 * Presents the first size slots of an object array as an immutable list, keeping the array
 * reference it is given rather than copying it. Reads index straight into that array. The
 * backing-range methods report the whole range from 0 to size, so callers that copy or slice see
 * exactly those slots.
 */
package com.belnozo.obfuscated;

import java.util.Objects;

public final class ArrayImmutableList extends ReadOnlyList {
    /**
     * Shared empty instance backed by a zero-length array with size 0.
     */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyTo(int offset, Object[] destination) {
        // Copies slots 0 to size-1 into destination starting at offset, and returns the next free
        // position: offset 2 with size 3 returns 5.
        System.arraycopy(this.elements, 0, destination, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkIndex(index, this.size);
        Object element = this.elements[index];
        // A null slot inside the range throws instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int backingEnd() {
        return this.size;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }
}
