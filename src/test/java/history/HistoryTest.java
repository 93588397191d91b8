/*
 * Tests the history screen through its UI: entries are saved to WebsiteDatabase before the
 * activity is built, and rows are then read and driven through each row's popup menu. open seeds
 * the database and builds the activity, choose opens a row's menu and runs one item, and text
 * reads a view from a bound row. Every check that something changed looks at both the adapter's
 * count and the database's own entries, so a row that vanishes from the list but stays stored
 * would fail.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.history.HistoryItem;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.HistoryActivity;
import website.WebsiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * The arguments alternate link then time, so they must come in pairs. An odd count reads one
     * past the end at the last link and throws ArrayIndexOutOfBoundsException.
     */
    private static HistoryActivity open(String... linkTimePairs) {
        WebsiteDatabase db = new WebsiteDatabase(RuntimeEnvironment.getApplication());
        for (int i = 0; i < linkTimePairs.length; i += 2) {
            db.saveEntry(linkTimePairs[i], linkTimePairs[i + 1]);
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Runs the work posted during setup before returning, so callers see a filled list rather
        // than an empty adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the row's "more" menu and picks the item. */
    private static void choose(HistoryActivity activity, int position, int itemId) {
        // The position must be a row that RecyclerView has laid out. For any other position the
        // holder lookup returns null and this line throws.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the chosen item, which is what a tap on that
        // item would deliver.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(HistoryActivity activity, int position, int viewId) {
        return ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsVisitedLinks_deleteAsksAndRemovesOnlyOnYes() {
        // With nothing saved the list is empty, which sets the baseline before entries are added.
        assertEquals(0, open().recyclerView.getAdapter().getItemCount());

        HistoryActivity activity = open("https://a.example", "2024-01-01, 10:00:00", "https://b.example", "2024-01-01, 10:05:00");
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("https://a.example", text(activity, 0, R.id.tv_websitelink));
        assertEquals("2024-01-01, 10:00:00", text(activity, 0, R.id.tv_time));

        choose(activity, 0, R.id.more_delete);
        // Declining leaves both stored entries, so the dialog alone deletes nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, activity.databaseHelper.loadEntries().size());

        choose(activity, 0, R.id.more_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled after the positive click so the list has refreshed before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("https://b.example", text(activity, 0, R.id.tv_websitelink));
        // The first row was removed and the second kept, so the stored list now holds only that
        // second link.
        assertEquals("https://b.example", activity.databaseHelper.loadEntries().get(0).link);
    }

    @Test
    public void shareSendsLinkAndTime_copyFillsClipboard_openStartsBrowseScreen() {
        HistoryActivity activity = open("https://a.example", "2024-01-01, 10:00:00");
        choose(activity, 0, R.id.more_share);
        // Share does not start the send intent directly. It wraps it in a chooser whose
        // EXTRA_INTENT carries the real intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Website : https://a.example\n\nTime : 2024-01-01, 10:00:00", send.getStringExtra(Intent.EXTRA_TEXT));

        // getNextStartedActivity removes what it returns, and copy starts nothing, so the next pop
        // after this belongs to open.
        choose(activity, 0, R.id.more_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://a.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());

        choose(activity, 0, R.id.more_open);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoActivtiy.class.getName(), open.getComponent().getClassName());
        // The browse screen receives the row's link under the "link" extra.
        assertEquals("https://a.example", open.getStringExtra("link"));
    }
}
