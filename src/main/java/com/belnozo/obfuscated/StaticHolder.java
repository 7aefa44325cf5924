/*
 * Calls ConfigLoader.load with Settings2.defaults once, when this class is first initialized.
 */
package com.belnozo.obfuscated;

public abstract class StaticHolder
{
    public final static int VALUE;
    
    static {
        VALUE = 0;
        ConfigLoader.load(Settings2.defaults);
    }
}
