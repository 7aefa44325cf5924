/*
 * Empty marker interface with no methods or constants.
 */
package com.belnozo.obfuscated;

public interface Marker {
}
