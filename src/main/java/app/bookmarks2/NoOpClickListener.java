package app.bookmarks2;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing, so the button only closes the dialog.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
