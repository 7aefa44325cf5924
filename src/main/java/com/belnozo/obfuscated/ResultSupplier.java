/*
 * Single-method interface whose apply returns a PlayerStateHolder.
 */
package com.belnozo.obfuscated;

public interface ResultSupplier {
    PlayerStateHolder apply();
}
