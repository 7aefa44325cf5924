/*
 * BaseFilter subclass that only keeps the ResponseSource given at construction in a public field.
 */
package com.belnozo.obfuscated;

public final class DelegatingFilter extends BaseFilter {
    public final ResponseSource delegate;

    public DelegatingFilter(ResponseSource responseSource) {
        this.delegate = responseSource;
    }
}
