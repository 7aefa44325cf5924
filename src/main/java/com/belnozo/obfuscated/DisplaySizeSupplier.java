/*
 * Supplies the display size in dp on each get, looking up the Application from the held
 * DiConstructor at call time, so nothing is cached here.
 */
package com.belnozo.obfuscated;

import android.app.Application;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Supplier;

public final class DisplaySizeSupplier implements Supplier {

    public final DiConstructor diConstructor;

    public DisplaySizeSupplier(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final Object get() {
        return UIUtils.getDisplaySizeInDp(diConstructor.get(Application.class));
    }
}
