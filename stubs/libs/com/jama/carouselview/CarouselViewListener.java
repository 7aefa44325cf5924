// A stand-in of our own for the CarouselView library (com.jama.carouselview), which no registry
// serves: binds each page the carousel inflates.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {
    void onBindView(View view, int position);
}
