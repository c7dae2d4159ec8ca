/*
 * A Handler that runs a dialog button's OnClickListener when it receives a message for that
 * button, holding the dialog only weakly.
 */
package com.syririx.jiaanpei.util;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class IButtonHandler extends Handler {
  /**
   * The weak reference lets the dialog be collected while messages are still queued. In that case
   * get() returns null and the listener receives a null dialog.
   */
  private WeakReference<DialogInterface> mDialog;
  public IButtonHandler(DialogInterface dialog) {
    mDialog = new WeakReference<DialogInterface>(dialog);
  }
  @Override
  public void handleMessage(Message msg) {
    // Only the three button constants are handled, and for them msg.obj must be a
    // DialogInterface.OnClickListener or the cast throws. Any other what value is ignored.
    switch (msg.what) {
      case DialogInterface.BUTTON_POSITIVE:
      case DialogInterface.BUTTON_NEGATIVE:
      case DialogInterface.BUTTON_NEUTRAL:
        ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
        break;
    }
  }
}
