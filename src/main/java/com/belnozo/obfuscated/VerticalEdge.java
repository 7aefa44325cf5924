/*
 * Two constants naming the top and bottom vertical edges.
 */
package com.belnozo.obfuscated;

public enum VerticalEdge {
    TOP,
    BOTTOM
}
