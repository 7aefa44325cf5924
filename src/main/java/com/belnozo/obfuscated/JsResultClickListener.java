/*
 * Routes a dialog button click, with the stored JsResult, the dialog and the button index, to one
 * of three static Kh methods picked by type. Any type other than 0 or 1 uses Kh.a.
 */
package com.belnozo.obfuscated;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

  public final JsResult result;
  public final int type;

  public JsResultClickListener(JsResult result, int type){
    this.type = type;
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type){
      case 0:
        com.inmobi.media.Kh.b(result, dialog, which);
        break;
      case 1:
        com.inmobi.media.Kh.c(result, dialog, which);
        break;
      default:
        com.inmobi.media.Kh.a(result, dialog, which);
        break;
    }
  }
}
