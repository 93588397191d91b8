/*
 * Ignores dialog button clicks; the delete dialog's No button uses it.
 */
package app.bookmarks2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
