/*
 * An immutable key made of a title and two flags, compared with TextUtils.equals, which accepts
 * null titles.
 */
package com.belnozo.obfuscated;

import android.text.TextUtils;

public final class TextFlagsKey {
  public final String title;
  public final boolean enabled;
  public final boolean visible;

  public TextFlagsKey(String title, boolean enabled, boolean visible) {
    this.title = title;
    this.enabled = enabled;
    this.visible = visible;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != TextFlagsKey.class) {
      return false;
    }
    TextFlagsKey textFlagsKey = (TextFlagsKey) obj;
    return TextUtils.equals(title, textFlagsKey.title) && enabled == textFlagsKey.enabled && visible == textFlagsKey.visible;
  }

  @Override
  public final int hashCode() {
    // Adds the Boolean.hashCode constants (1231 for true, 1237 for false) with a multiplier of 31,
    // so enabled true and visible false give (titleHash+1231)*31+1237.
    int titleHash = JsScriptBuilder.mixHash(31, 31, title);
    return (((titleHash + (enabled ? 1231 : 1237)) * 31) + (visible ? 1231 : 1237));
  }
}
