/*
 * Values view over a trie map. Containment and size read the map directly, and iteration walks the
 * trie from its root, so the view reflects the map's current contents.
 */
package com.belnozo.obfuscated;

import java.util.Iterator;

public final class TreeValuesCollection extends AbstractCollectionBase {

    public final TrieMap tree;

    public TreeValuesCollection(TrieMap tree) {
        this.tree = tree;
    }

    @Override
    public final boolean contains(Object value) {
        return tree.containsValue(value);
    }

    @Override
    public final int getSize() {
        TrieMap tree = this.tree;
        // getClass serves only as a null check before the size field is read.
        tree.getClass();
        return tree.size;
    }

    @Override
    public final Iterator iterator() {
        TrieNode node = tree.root;
        Checks.checkNotNull(node, "node");
        // Eight node iterators, one per level and each of mode 2, are allocated up front and
        // passed with the root to the values iterator.
        int maxDepth = 8;
        TrieNodeIteratorBase[] iterators = new TrieNodeIteratorBase[maxDepth];
        for (int i = 0; i < maxDepth; i++) {
            iterators[i] = new TrieNodeIterator(2);
        }
        return new TrieValuesIterator(node, iterators);
    }
}
