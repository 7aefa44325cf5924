/*
 * Combines Set and Collection with a mutable-collection marker and adds no methods.
 */
package com.belnozo.obfuscated;

import java.util.Collection;
import java.util.Set;

public interface MutableSetBase extends Set, Collection, MutableCollectionMarker {
}
