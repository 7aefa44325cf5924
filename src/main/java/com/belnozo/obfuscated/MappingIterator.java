/*
 * Adapts an iterator so each element it yields passes through the given Function, using the
 * transform hook of TransformingIterator.
 */
package com.belnozo.obfuscated;

import com.smaato.sdk.core.util.fi.Function;

import java.util.Iterator;

public final class MappingIterator extends TransformingIterator
{
    public final Function mapper;
    
    public MappingIterator(final Iterator iterator, final Function mapper) {
        super(iterator, 0);
        this.mapper = mapper;
    }
    
    @Override
    public final Object transform(final Object o) {
        return this.mapper.apply(o);
    }
}
