// A stand-in of our own for the CarouselView library (com.jama.carouselview), which no registry
// serves: where the current page sits; START puts it at the left edge.
package com.jama.carouselview.enums;

public enum OffsetType {
    START
}
