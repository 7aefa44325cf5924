/*
 * A View that cannot be clicked or focused. Its watermark setter does not apply the drawable
 * during the call; instead it hands the drawable to a ViewTask posted through MainThreadPoster.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatermarkView extends View {

  public static final int DEFAULT_STATE = 0;

  public WatermarkView(@NotNull Context context) {
    super(context);
    Checks.checkNotNull(context, "context");
    setClickable(false);
    setFocusable(false);
  }

  public final void setWatermark(@Nullable Drawable watermark) {
    MainThreadPoster.post(new ViewTask(4, this, watermark));
  }

}
