/*
 * Declares no fields or methods, so instances carry no state of their own.
 */
package com.belnozo.obfuscated;

public final class EmptyHolder {
}
