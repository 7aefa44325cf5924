/*
 * A writable map entry copied from the iterator's current entry when it is constructed. setValue
 * writes through to the iterator's map only while the map's modification count still matches the
 * count the iterator recorded; otherwise it throws ConcurrentModificationException. It returns the
 * previous value and updates its own copy, so getValue reflects the write.
 */
package com.belnozo.obfuscated;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MutableMapEntry implements Map.Entry, MutableEntryMarker {
    public final StateMapIterator owner;
    public final Object key;
    public Object value;

    public MutableMapEntry(StateMapIterator iterator) {
        this.owner = iterator;
        Map.Entry entry = iterator.current;
        // The iterator must be positioned on an entry; a null current fails these checks.
        Checks.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry entry2 = iterator.current;
        Checks.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        StateMapIterator iterator = this.owner;
        MapBuilder record = iterator.map.readable();
        int i = record.modification;
        int i2 = iterator.modification;
        if (i != i2) {
            throw new ConcurrentModificationException();
        }
        Object obj2 = this.value;
        iterator.map.put(this.key, obj);
        this.value = obj;
        return obj2;
    }
}
