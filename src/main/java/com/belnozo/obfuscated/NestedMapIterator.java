/*
 * Flattens a map whose values are nested collections into one iterator of key/value pairs, pairing
 * each inner element with the key it was stored under.
 */
package com.belnozo.obfuscated;

import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends BaseIterator {

    public final BaseIterator entryIterator;
    public Object currentKey;
    public BaseIterator valueIterator;

    public NestedMapIterator(final MapHolder holder) {
        entryIterator = holder.map.entrySet().baseIterator();
        currentKey = null;
        // Starting with the empty iterator makes the first next call load the first map entry.
        valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return valueIterator.hasNext() || entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next entry only once the current inner iterator is exhausted, so all of one
        // key's values come out before the next key's.
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            valueIterator = ((NestedCollection) entry.getValue()).baseIterator();
        }
        // requireNonNull throws if the entry's key is null.
        Object key = Objects.requireNonNull(currentKey);
        Object value = valueIterator.next();
        return new MapEntryPair(key, value);
    }
}
