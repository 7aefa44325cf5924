/*
 * Holds a single BannerType constant named "Banner" on top of NamedEnumBase, with equality decided
 * by type alone.
 */
package com.belnozo.obfuscated;

public final class BannerType extends NamedEnumBase
{
    public static final BannerType BANNER;
    
    static {
        final AdFormat[] formats = AdFormat.values();
        BANNER = new BannerType("Banner");
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any two BannerType instances are equal, which is consistent with the constant hashCode
        // below.
        return this == o || (o instanceof BannerType && true);
    }
    
    @Override
    public final int hashCode() {
        return 312973325;
    }
    
    @Override
    public final String toString() {
        return "Banner";
    }
    
    public BannerType(final Object o) {
        super(o);
    }
}
