/*
 * A lazy list view that runs converter on a source element at each get and caches nothing, so
 * repeated reads convert again; size and bounds come from source.
 */
package com.belnozo.obfuscated;

import java.util.AbstractList;
import java.util.List;

/**
 * Represents a mapped list.
 */
public final class MappedList extends AbstractList {

    public final List source;
    public final ElementConverter converter;

    public MappedList(List source, ElementConverter converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.convert(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
