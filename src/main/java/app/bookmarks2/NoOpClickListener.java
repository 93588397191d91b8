package app.bookmarks2;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog button listener that does nothing, so the button only closes the dialog.
 * As a view click listener it consumes a click without any effect.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onClick(View view) { }
}
