/*
 * Presents a MultiController's entries as a Set view. size and contains read the entry set of
 * map.submap, clear and isEmpty go to the controller, and iteration uses an EntryIterator over it.
 * Removing an entry removes its whole key from the shared multimap's backingMap and lowers that
 * multimap's totalSize, so changes made through this view show up in the controller and the
 * multimap. Bulk removal tries the superclass first and falls back to per-element work when that
 * throws UnsupportedOperationException.
 */
package com.belnozo.obfuscated;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EntrySetView extends EntrySetBase {
    public final MultiController map;

    public EntrySetView(MultiController multiController) {
        super(0);
        this.map = multiController;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Set set = this.map.submap.entrySet();
        set.getClass();
        // A null or incompatible object answers false instead of throwing, because the entry set
        // may reject it with ClassCastException or NullPointerException.
        try {
            return set.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Map.Entry entry2 = entry;
        // Only the entry's key is used: the entire value collection under it is detached and
        // cleared, and its size is taken off totalSize. Example: a key holding 3 values lowers
        // totalSize by 3. The method returns true once contains has passed, even if no collection
        // was found under the key.
        MultimapBase multimap = this.map.multimap;
        Object key = entry2.getKey();
        Map map = multimap.backingMap;
        map.getClass();
        Collection collection = null;
        try {
            collection = (Collection) map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection2 = collection;
        if (collection2 != null) {
            int size = collection2.size();
            collection2.clear();
            multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // getClass() forces a NullPointerException on a null argument before any removal
            // starts.
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback collects the key of every argument entry that is present in this view,
            // then retains exactly those keys in the controller's key set.
            int size = collection.size();
            HashSet hashSet = new HashSet(HashMaps.capacity(size));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.submap.size();
    }
}
