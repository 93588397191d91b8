/*
 * Registers itself as the given bookmark database's listener when constructed.
 */
package app.bookmarks;

import website.BookmarkDatabase;

public final class BookmarkListener implements BookmarkDatabase.Listener {
    public BookmarkListener(BookmarkDatabase bookmarkStore) {
        bookmarkStore.listener = this;
    }
}
