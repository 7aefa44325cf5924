/*
 * Empty abstract base type declaring no fields, methods or constructors.
 */
package com.belnozo.obfuscated;

public abstract class AbstractComponent {}
