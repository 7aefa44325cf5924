/*
 * Marker interface with no members.
 */
package com.belnozo.obfuscated;

public interface ReservedMarker { }
