/*
 * Empty interface: it declares no members, so implementing it adds no methods.
 */
package com.belnozo.obfuscated;

public interface Marker3 {
}
