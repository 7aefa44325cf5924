// A stand-in of our own for the CarouselView library (com.jama.carouselview), which no registry
// serves: the indicator style the app asks for (thin bars, one per page).
package com.jama.carouselview.enums;

public enum IndicatorAnimationType {
    THIN_WORM
}
