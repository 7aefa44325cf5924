/*
 * An XmlTagParser subclass that reports the shared KEYS array, "id" and "adID", as its property
 * names.
 */
package com.belnozo.obfuscated;

public final class AdIdentifier extends XmlTagParser {

    public static final String[] KEYS = {"id", "adID"};

    public AdDataSource dataSource;

    @Override
    public final String[] getPropertyNames() {
        return KEYS;
    }

    public AdIdentifier(int i) {
        super(i);
    }
}
