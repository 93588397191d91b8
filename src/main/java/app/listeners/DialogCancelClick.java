/*
 * Dialog button listener that cancels the dialog it is attached to, skipping the call when the
 * dialog is null.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCancelClick implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      if (dialog != null) {
         dialog.cancel();
      }

   }
}
