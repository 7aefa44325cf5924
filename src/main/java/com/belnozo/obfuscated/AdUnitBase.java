/*
 * Abstract ad unit type that adds no behavior of its own. Its one constructor passes the
 * placement, auction result, format, waterfall ad unit and factory unchanged to AdUnitController.
 */
package com.belnozo.obfuscated;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdUnitBase extends AdUnitController {

    public AdUnitBase(
            PlacementContext placementContext,
            AuctionResult auctionResult,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            AdFactory adFactory
    ) {
        super(placementContext, auctionResult, adsFormat, adUnit, adFactory);
    }
}
