/*
 * Single-method interface whose dispatch takes no arguments and returns nothing.
 */
package com.belnozo.obfuscated;

public interface Callback
{
    void dispatch();
}
