/*
 * Two shared five-argument functions that place child sizes along an axis using a spacing value
 * and a density. FIRST_PLACER checks the layout direction but does not pass it on to the
 * horizontal arrangement, while SECOND_PLACER passes it to the vertical one. Both return Unit.
 */
package com.belnozo.obfuscated;

import kotlin.Unit;

public final class PlacementFunction extends LambdaBase implements Function5 {
    /**
     * The arity of 5 matches the five parameters of invoke, and the second argument picks the
     * branch.
     */
    public static final PlacementFunction FIRST_PLACER = new PlacementFunction(5, 0);
    public static final PlacementFunction SECOND_PLACER = new PlacementFunction(5, 1);
    public final int variant;

    public PlacementFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object horizontalSpacing, Object sizes, Object direction, Object density, Object outPositions) {
        switch (this.variant) {
            case 0: {
                int spacing = ((Number) horizontalSpacing).intValue();
                int[] sizeArray = (int[]) sizes;
                LayoutDirection layoutDirection = (LayoutDirection) direction;
                Density densityValue = (Density) density;
                int[] positions = (int[]) outPositions;
                Checks.checkNotNullParameter(sizeArray, "size");
                // The direction is checked here but never used in this branch.
                Checks.checkNotNullParameter(layoutDirection, "<anonymous parameter 2>");
                Checks.checkNotNullParameter(densityValue, "density");
                Checks.checkNotNullParameter(positions, "outPosition");
                Arrangements.HORIZONTAL.arrange(densityValue, spacing, sizeArray, positions);
                return Unit.INSTANCE;
            }
            default: {
                int spacing = ((Number) horizontalSpacing).intValue();
                int[] sizeArray = (int[]) sizes;
                LayoutDirection layoutDirection = (LayoutDirection) direction;
                Density densityValue = (Density) density;
                int[] positions = (int[]) outPositions;
                Checks.checkNotNullParameter(sizeArray, "size");
                Checks.checkNotNullParameter(layoutDirection, "layoutDirection");
                Checks.checkNotNullParameter(densityValue, "density");
                Checks.checkNotNullParameter(positions, "outPosition");
                // Only this branch passes the layout direction on to the arrangement.
                Arrangements.VERTICAL.arrangeWithDirection(densityValue, spacing, sizeArray, layoutDirection, positions);
                return Unit.INSTANCE;
            }
        }
    }
}
