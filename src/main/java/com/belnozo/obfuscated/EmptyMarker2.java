/*
 * Declares a marker interface that has no methods or constants.
 */
package com.belnozo.obfuscated;

public interface EmptyMarker2 {}
