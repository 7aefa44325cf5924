/*
 * Abstract base whose isEnabled and supports checks both answer false unless a subclass overrides
 * them.
 */
package com.belnozo.obfuscated;

public abstract class FeatureFlags {
    public boolean isEnabled() {
        return false;
    }

    public boolean supports(int[] values) {
        return false;
    }
}
