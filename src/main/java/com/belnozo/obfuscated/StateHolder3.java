/*
 * Six public mutable fields and no logic; each starts at zero or false.
 */
package com.belnozo.obfuscated;

public final class StateHolder3 {
    public int index;
    public int count;
    public int priority;
    public boolean enabled;
    public boolean visible;
    public int flags;
}
