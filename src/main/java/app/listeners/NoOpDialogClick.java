/*
 * Dialog button listener with an empty body; a click runs no code of its own.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClick implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
   }
}
