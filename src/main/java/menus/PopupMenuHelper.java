/*
 * Holds one stateless static step that callers apply to each PopupMenu they build.
 */
package menus;

import android.widget.PopupMenu;

/**
 * Popup menu setup shared by the lists' overflow menus.
 */
public final class PopupMenuHelper {

    /** Shows the menu items' icons beside their titles (API 29 and later). */
    public static void configure(PopupMenu popup) {
        popup.setForceShowIcon(true);
    }
}
