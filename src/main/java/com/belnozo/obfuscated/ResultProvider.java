/*
 * Marker interface that extends BaseProvider and adds no members.
 */
package com.belnozo.obfuscated;

public interface ResultProvider extends BaseProvider {
}
