/*
 * Drives the bookmark screens through real clicks under Robolectric and checks the visible titles,
 * the database's current `tableName` and the folder tables in SQLite. The screens covered are the
 * add-bookmark dialog on the browse screen, `BookMarkActivity` and the `BookmarksFragment` tab.
 * Every action goes through helpers that idle the main looper afterwards, so posted work, dialog
 * results and `RecyclerView` layout finish before the next assertion. The assertions expect each
 * folder's table to be named after its parent table plus "_" and the folder's row oid. They also
 * expect those names to follow the oid when earlier rows are deleted.
 */
package bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmarks.AddBookmarkDialog;
import app.bookmarks2.BookmarksFragment;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.BookMarkActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import website.BookmarkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Name of the top-level bookmarks table, read from resources. Folder tables all start with
     * this value plus "_", which is the prefix `tables` filters on.
     */
    private final String root = RuntimeEnvironment.getApplication().getString(R.string.bookmarks_root_folder);

    /**
     * Runs everything queued on the main looper, so work a click posts has finished before the
     * test reads state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the list has laid out its rows. `findViewHolderForAdapterPosition` only finds
     * rows that are laid out, so a position not on screen fails here.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the latest input dialog and presses its positive button. */
    private static void answer(String text) {
        // The dialog's custom view is cast straight to `EditText`, so this only works for dialogs
        // whose whole view is a single input field.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Opens the row's overflow menu and invokes the popup's click listener for every item whose
     * title matches. If no title matches, nothing happens and no error is raised.
     */
    private static void choose(RecyclerView list, int position, String title) {
        row(list, position).findViewById(R.id.bookmarkMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // `getTitle` returns a `CharSequence`, so `contentEquals` compares the text rather
            // than object identity.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
            }
        }
        idle();
    }

    /**
     * Presses the given button of the latest alert dialog, such as the positive or negative choice
     * of a delete confirmation.
     */
    private static void confirm(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /**
     * Reads the activity's list as it is currently shown. Inside a folder that list includes the
     * "..." row that goes back up.
     */
    private static List<String> titles(BookMarkActivity activity) {
        List<String> titles = new ArrayList<>();
        for (BookMarkActivity.BookmarkItem item : activity.bookmarkItems) {
            titles.add(item.title);
        }
        return titles;
    }

    /**
     * Lists tables from `sqlite_master` in name order. With the prefix root + "_", only folder
     * tables are returned and the root table itself is left out.
     */
    private static List<String> tables(BookmarkDatabase db, String prefix) {
        List<String> names = new ArrayList<>();
        Cursor c = db.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", null);
        while (c.moveToNext()) {
            if (c.getString(0).startsWith(prefix)) {
                names.add(c.getString(0));
            }
        }
        c.close();
        return names;
    }

    /**
     * Creates a folder from the add dialog, saves the current page into it under a new title, then
     * opens that bookmark from `BookMarkActivity`.
     */
    @Test
    public void addFromBrowseScreenIntoNewFolder_openLoadsItBackAndCloses() {
        String page = "https://example.com/news";
        DownloadVideoActivtiy browse = Robolectric.buildActivity(DownloadVideoActivtiy.class,
                new Intent().putExtra("link", page)).setup().get();
        idle();
        browse.findViewById(R.id.btn_add_bookmark).performClick();
        idle();
        AddBookmarkDialog dialog = (AddBookmarkDialog) ShadowDialog.getLatestDialog();
        dialog.newFolderButton.performClick();
        answer("News");
        // Clicking the new folder's row makes it the destination, which the destination label then
        // shows.
        row(dialog.foldersView, 0).performClick();
        assertEquals("News", dialog.destFolderView.getText().toString());
        dialog.renameButton.performClick();
        answer("Example news");
        dialog.saveButton.performClick();
        assertEquals(browse.getString(R.string.page_saved_into_bookmar), ShadowToast.getTextOfLatestToast());
        // The user browses on before opening the bookmark.
        DownloadVideoActivtiy.browserController.loadUrl("https://example.org/elsewhere");

        // The bookmarks button only starts an intent, so the test builds `BookMarkActivity` from
        // that started intent itself.
        browse.findViewById(R.id.btn_bookmarks).performClick();
        BookMarkActivity bookmarks = Robolectric.buildActivity(BookMarkActivity.class,
                shadowOf(browse).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("News"), titles(bookmarks));
        // Entering the folder puts "..." at position 0, which is why the saved bookmark sits at
        // position 1.
        row(bookmarks.bookmarkList, 0).performClick();
        assertEquals(Arrays.asList("...", "Example news"), titles(bookmarks));
        // Choosing "Open" finishes the bookmarks screen and loads the saved page in the shared
        // controller, not the later URL loaded above.
        choose(bookmarks.bookmarkList, 1, "Open");
        assertTrue(bookmarks.isFinishing());
        assertEquals(page, shadowOf(DownloadVideoActivtiy.browserController.webView).getLastLoadedUrl());
    }

    /**
     * Root holds Link (oid 1), Music (oid 2) and Video (oid 3), and Video's table holds Inner link
     * and Deep (oid 2). Position 0 of the folder list is therefore Music, whose table must be
     * root_2 rather than one derived from the list position.
     */
    @Test
    public void addDialogEntersFoldersByRowOidWhenALinkStandsBefore_atRootAndBelow() {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.addEntry(root, "Link", "https://a.example", null);
        db.addFolder("Music");
        db.addFolder("Video");
        // `addFolder` takes no table argument, so `tableName` is pointed at Video's table root_3
        // before Deep is added. That gives Deep the table root_3_2.
        db.tableName = root + "_3";
        db.addEntry(db.tableName, "Inner link", "https://b.example", null);
        db.addFolder("Deep");
        DownloadVideoActivtiy browse = Robolectric.buildActivity(DownloadVideoActivtiy.class,
                new Intent().putExtra("link", "https://example.com/clip")).setup().get();
        idle();
        browse.findViewById(R.id.btn_add_bookmark).performClick();
        idle();
        AddBookmarkDialog dialog = (AddBookmarkDialog) ShadowDialog.getLatestDialog();

        row(dialog.foldersView, 0).performClick();
        assertEquals(root + "_2", dialog.bookmarkDb.tableName);
        // Inside a folder, row 0 goes back up, and the destination label returns to the root name.
        row(dialog.foldersView, 0).performClick();
        assertEquals(root, dialog.destFolderView.getText().toString());
        // Row 1 at root is Video (root_3), and row 1 inside it is Deep, because the link Inner
        // link is not listed in the folder list.
        row(dialog.foldersView, 1).performClick();
        row(dialog.foldersView, 1).performClick();
        assertEquals(root + "_3_2", dialog.bookmarkDb.tableName);
        // Going up from Deep leaves Video as the destination, so the save below must land in
        // root_3.
        row(dialog.foldersView, 0).performClick();
        assertEquals("Video", dialog.destFolderView.getText().toString());
        dialog.saveButton.performClick();
        Cursor saved = db.getReadableDatabase().query(root + "_3", new String[]{"title"}, "link = ?",
                new String[]{"https://example.com/clip"}, null, null, null);
        assertEquals(1, saved.getCount());
        saved.close();
    }

    /**
     * Link takes oid 1, so the first new folder gets oid 2 and table root_2, even though it is
     * only the second row.
     */
    @Test
    public void folderTablesFollowParentAndRowOid_upGoesBack_renameHitsTheRow() {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.addEntry(root, "Link", "https://a.example", null);
        BookMarkActivity activity = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        activity.findViewById(R.id.bookmarksNewFolder).performClick();
        answer("Folder");
        assertEquals(Arrays.asList(root + "_2"), tables(db, root + "_"));

        row(activity.bookmarkList, 1).performClick();
        assertEquals(root + "_2", activity.bookmarkDb.tableName);
        activity.findViewById(R.id.bookmarksNewFolder).performClick();
        answer("Inner");
        // Inside Folder, Inner is the first row of an empty table (oid 1), so its table is
        // root_2_1. It sits at list position 1, after "...".
        row(activity.bookmarkList, 1).performClick();
        assertEquals(root + "_2_1", activity.bookmarkDb.tableName);
        // Two clicks on "..." climb from Inner back to the root list.
        row(activity.bookmarkList, 0).performClick();
        row(activity.bookmarkList, 0).performClick();
        assertEquals(Arrays.asList("Link", "Folder"), titles(activity));

        // At the root, list position 1 is row oid 2; the last row renames without a crash.
        choose(activity.bookmarkList, 1, "Rename");
        answer("Renamed");
        assertEquals(Arrays.asList("Link", "Renamed"), titles(activity));
        // Reloading from the database shows the rename was stored, not only changed in the
        // in-memory list.
        activity.loadBookmarks();
        assertEquals(Arrays.asList("Link", "Renamed"), titles(activity));
    }

    /**
     * Root holds One (root_1, containing Inner as root_1_1), Link, and Three (root_3). Three holds
     * T and Deep (root_3_2), and Deep holds D.
     */
    @Test
    public void deletingAFolderDropsItsTablesAndLaterFoldersKeepTheirContents() {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.addFolder("One");
        db.addEntry(root, "Link", "https://l.example", null);
        db.addFolder("Three");
        db.tableName = root + "_1";
        db.addFolder("Inner");
        db.tableName = root + "_3";
        db.addEntry(db.tableName, "T", "https://t.example", null);
        db.addFolder("Deep");
        db.addEntry(root + "_3_2", "D", "https://d.example", null);

        BookMarkActivity activity = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        choose(activity.bookmarkList, 0, "Delete");
        // Cancelling the confirmation leaves all three rows in place.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("One", "Link", "Three"), titles(activity));

        choose(activity.bookmarkList, 0, "Delete");
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Link", "Three"), titles(activity));
        // Deleting One drops root_1 and root_1_1. Three's row moves from oid 3 to oid 2, and its
        // tables are expected under the new names root_2 and root_2_2.
        assertEquals(Arrays.asList(root + "_2", root + "_2_2"), tables(db, root + "_"));
        // Entering the moved folder and then Deep shows their original contents, so the renamed
        // tables kept their rows.
        row(activity.bookmarkList, 1).performClick();
        assertEquals(Arrays.asList("...", "T", "Deep"), titles(activity));
        row(activity.bookmarkList, 2).performClick();
        assertEquals(Arrays.asList("...", "D"), titles(activity));
    }

    /**
     * After A (root_1) is deleted, B becomes row oid 1, so entering it must use table root_1 where
     * its link now lives.
     */
    @Test
    public void bookmarksTabDeletesWithRenamesAndOpensTheBrowseScreen() {
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());
        db.addFolder("A");
        db.addFolder("B");
        db.addEntry(root + "_2", "b", "https://b.example", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookmarksFragment fragment = new BookmarksFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        choose(fragment.bookmarksList, 0, "Delete");
        confirm(DialogInterface.BUTTON_POSITIVE);
        row(fragment.bookmarksList, 0).performClick();
        assertEquals(root + "_1", fragment.database.tableName);
        // Position 1 is the link b, after the "..." row. In this tab, opening starts the browse
        // screen with the link extra and leaves the host running.
        choose(fragment.bookmarksList, 1, "Open");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DownloadVideoActivtiy.class.getName(), started.getComponent().getClassName());
        assertEquals("https://b.example", started.getStringExtra("link"));
        assertFalse(host.isFinishing());
    }
}
