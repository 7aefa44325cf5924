/*
 * Empty abstract base type; it declares no fields or methods itself.
 */
package com.belnozo.obfuscated;

public abstract class BaseEvent {
}
