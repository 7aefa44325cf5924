/*
 * Abstract base joining Property2Reference with KMutableProperty2. Its constructor passes four
 * nulls and a zero to the superclass.
 */
package com.belnozo.obfuscated;

import kotlin.reflect.KMutableProperty2;

public abstract class MutableProperty2Base extends Property2Reference implements KMutableProperty2 {
    protected MutableProperty2Base() {
        super(null, null, null, null, 0);
    }
}
