/*
 * Gives AbstractCollectionBase subclasses java.util.Set semantics for equals and hashCode. Two
 * sets are equal when the other object is a Set of the same size that is contained in this one,
 * and the hash is the sum of the element hashes.
 */
package com.belnozo.obfuscated;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends AbstractCollectionBase implements Set
{
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        final boolean isSet = o instanceof Set;
        final boolean unequal = false;
        if (!isSet) {
            return false;
        }
        final Set set = (Set)o;
        Checks.checkNotNullParameter(set, "other");
        // Sizes are compared first, so containsAll runs only when they match; for example, {1,2}
        // against {1,3} passes the size check and then fails containsAll.
        return this.size() == set.size() ? this.containsAll((Collection)set) : unequal;
    }
    
    @Override
    public final int hashCode() {
        final Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int hashCode;
            if (next != null) {
                hashCode = next.hashCode();
            }
            else {
                // A null element contributes 0 and the sum wraps on overflow, so equal sets hash
                // the same as java.util sets with the same elements.
                hashCode = 0;
            }
            hash += hashCode;
        }
        return hash;
    }
}
