/*
 * Adapts a FixedList to IndexedIterator, passing it the list size and index i and reading elements
 * through get.
 */
package com.belnozo.obfuscated;

public final class IndexedListAdapter extends IndexedIterator 
{
    public final FixedList source;

    public IndexedListAdapter(int i, FixedList list)
    {
        super(list.size(), i);
        source = list;
    }

    @Override
    public final Object get(int i)
    {
        return source.get(i);
    }
}
