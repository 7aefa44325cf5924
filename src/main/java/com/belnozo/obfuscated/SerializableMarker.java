/*
 * An empty interface whose implementers are Serializable.
 */
package com.belnozo.obfuscated;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
