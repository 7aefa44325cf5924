package com.belnozo.obfuscated;

/**
 * Declares no members, so implementing it gives a common type and nothing to implement.
 */
public interface EmptyMarker {
}
