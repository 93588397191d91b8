package app.bookmarks2;

import android.view.View;

// Do nothing on clicks
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Consumes a click without any effect.
     */
    @Override
    public void onClick(View view) { }
}
