/*
 * Reports an outcome either as a plain failure or as a delivered Bitmap.
 */
package com.belnozo.obfuscated;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onFailure();

    void onSuccess(Bitmap bitmap);
}
