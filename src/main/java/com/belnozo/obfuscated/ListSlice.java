/*
 * A read-only view over the range from fromIndex inclusive to toIndex exclusive of a parent list,
 * reading through to the parent without copying. For example, fromIndex 2 and toIndex 5 give size
 * 3, and get(0) returns the parent's element 2.
 */
package com.belnozo.obfuscated;

import java.util.RandomAccess;

/**
 * Represents a slice of a list.
 */
public final class ListSlice extends AbstractReadOnlyList implements RandomAccess {

    public final AbstractReadOnlyList parentList;
    public final int offset;
    public final int size;

    public ListSlice(AbstractReadOnlyList list, int fromIndex, int toIndex) {
        parentList = list;
        offset = fromIndex;
        ReadOnlyListCompanion.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        // Checked against the slice size rather than the parent's size, so index 3 of that slice
        // fails even when the parent has more elements.
        ReadOnlyListCompanion.checkElementIndex(index, this.size);
        return parentList.get(this.offset + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
