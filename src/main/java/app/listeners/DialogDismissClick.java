/*
 * Click listener that dismisses the dialog given at construction; checkNotNullParameter throws a
 * NullPointerException on a null dialog before dismiss is reached.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClick implements View.OnClickListener {
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$dialog");

      dialog.dismiss();
   }

   public DialogDismissClick(Dialog dialog) {
      this.dialog = dialog;
   }
}
