/*
 * Immutable pair of an estimated price taken from a waterfall result and a name, both set once in
 * the constructor.
 */
package com.belnozo.obfuscated;

import io.bidmachine.protobuf.Waterfall;

public final class PriceInfo {

    public final Waterfall.Result.EstimatedPrice estimatedPrice;

    public final String name;

    public PriceInfo(Waterfall.Result.EstimatedPrice estimatedPrice, String name) {
        this.estimatedPrice = estimatedPrice;
        this.name = name;
    }
}
