/*
 * Tests the completed-downloads list (`DownloadsCompletedFragment` inside `MainActivity`) against
 * real files written into `VideosDownloadingManager.getDownloadFolder()`. It covers card details,
 * opening the `VideoViewActivity` viewer with share and delete, renaming, confirmed deletion,
 * swipe refresh and the empty layout. `DownloadsStore` is reached through `getInstance`, and its
 * completed names survive between tests just as the folder's files do, so `setUp` clears both
 * before each test.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookmarks2.DownloadsCompletedFragment;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.VideoViewActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.downloads.VideosDownloadingManager;
import storage.DownloadsStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Application context used for files, permissions, strings and the `DownloadsStore` instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File folder;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Grants the notification permission, so any code that checks it finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        folder = new File(VideosDownloadingManager.getDownloadFolder());
        // On a device the public Download folder lies inside external storage, the root that
        // file_paths.xml serves; Robolectric keeps the two apart, and FileProvider caches its roots
        // across tests, while each test has its own folders.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // Clears `FileProvider`'s private static root cache, so roots are resolved again against
        // this test's storage directory. Looking up the field by name throws if `FileProvider`
        // changes it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Removes files left by earlier tests, so card counts only reflect what this test writes.
        for (File f : folder.listFiles()) f.delete();
        DownloadsStore.getInstance(app).completedNames.clear();
    }

    /**
     * Writes a zero-filled file of the given size. Only its name, size and modification date
     * matter to the list.
     */
    private File video(String name, int bytes) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void idle() {
        // Advancing the clock by one second also runs work posted with a delay, not only what is
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** MainActivity opened on Downloads, as the viewer's delete opens it. */
    private static DownloadsCompletedFragment open(Intent intent) {
        // The fragment is looked up by the tag of its class name, as `MainActivity` adds it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return (DownloadsCompletedFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DownloadsCompletedFragment.class.getName());
    }

    private DownloadsCompletedFragment open() {
        return open(new Intent(app, MainActivity.class).putExtra("value", "delete"));
    }

    /** The card showing this name, or null. */
    private static DownloadsCompletedFragment.DownloadViewHolder card(DownloadsCompletedFragment fragment, String name) {
        // Scans only the laid-out children of the list, so a card that is not on screen counts as
        // absent.
        RecyclerView list = fragment.binding.downloadsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            DownloadsCompletedFragment.DownloadViewHolder holder =
                    (DownloadsCompletedFragment.DownloadViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.nameView.getText().toString().equals(name)) return holder;
        }
        return null;
    }

    private static void menu(DownloadsCompletedFragment.DownloadViewHolder holder, int itemId) {
        holder.moreButton.performClick();
        // Triggers the popup item by id, as if the user had tapped it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void listOpensViewerThatSharesAndDeletes() throws IOException {
        File clip = video("clip.mp4", 1500);
        video("other.mp4", 300);
        DownloadsCompletedFragment fragment = open();

        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(2, fragment.binding.downloadsList.getChildCount());
        DownloadsCompletedFragment.DownloadViewHolder holder = card(fragment, "clip.mp4");
        // The date shown is today's in dd-MM-yyyy form, since the file was just written. The size
        // uses the platform's own formatting of 1500 bytes.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), holder.dateView.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 1500), holder.sizeView.getText().toString());

        holder.itemView.performClick();
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(clip.getPath(), view.getStringExtra("path"));

        VideoViewActivity viewer = Robolectric.buildActivity(VideoViewActivity.class, view).setup().get();
        ShadowVideoView video = shadowOf((VideoView) viewer.findViewById(R.id.videoView));
        assertEquals(clip.getPath(), video.getVideoPath());
        // The viewer sets the file path on its `VideoView` and starts playing right away.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        viewer.findViewById(R.id.shareVideo).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a send intent whose stream is a content URI from the app's
        // `FileProvider`, not the raw file path.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("allvideo.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/clip.mp4"));

        // Deleting from the viewer removes the file, finishes the viewer and returns to
        // `MainActivity`, which must show Downloads with the one remaining card.
        viewer.findViewById(R.id.deleteVideo).performClick();
        assertFalse(clip.exists());
        assertTrue(viewer.isFinishing());
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        DownloadsCompletedFragment downloads = open(back);
        assertTrue(downloads.isVisible());
        assertEquals(1, downloads.binding.downloadsList.getChildCount());
        assertNull(card(downloads, "clip.mp4"));
    }

    @Test
    public void renameKeepsTheExtensionAndAnInvalidNameFails() throws IOException {
        File clip = video("clip.mp4", 10);
        DownloadsCompletedFragment fragment = open();

        menu(card(fragment, "clip.mp4"), R.id.rename_file);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("no/such/folder");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.failed_invalid_name), ShadowToast.getTextOfLatestToast());
        assertTrue(clip.exists());

        menu(card(fragment, "clip.mp4"), R.id.rename_file);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("holiday");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertNull(card(fragment, "clip.mp4"));
        assertNotNull(card(fragment, "holiday.mp4"));
        // The backing item's path is updated too, so later actions on the card use the new file.
        assertEquals(new File(folder, "holiday.mp4").getPath(), fragment.downloadItems.get(0).path);
    }

    @Test
    public void deleteRemovesFileCardAndNameOnlyAfterYes() throws IOException {
        File clip = video("clip.mp4", 10);
        File other = video("other.mp4", 10);
        DownloadsStore store = DownloadsStore.getInstance(app);
        store.completedNames.add("clip.mp4");
        store.completedNames.add("other.mp4");
        DownloadsCompletedFragment fragment = open();

        menu(card(fragment, "clip.mp4"), R.id.deletefile);
        // Choosing the negative button leaves the file and both cards untouched.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(clip.exists());
        assertEquals(2, fragment.binding.downloadsList.getChildCount());

        menu(card(fragment, "clip.mp4"), R.id.deletefile);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        assertTrue(other.exists());
        assertEquals(1, fragment.binding.downloadsList.getChildCount());
        assertNull(card(fragment, "clip.mp4"));
        // Confirmed deletion removes the file, its card and its completed name, while the other
        // download keeps all three.
        assertArrayEquals(new Object[]{"other.mp4"}, store.completedNames.toArray());
    }

    @Test
    public void swipeRefreshListsFilesAddedSinceTheListOpened() throws ReflectiveOperationException, IOException {
        DownloadsCompletedFragment fragment = open();
        video("new.mp4", 10);
        // `SwipeRefreshLayout` offers no getter for its listener, so the private field is read,
        // and calling `onRefresh` stands in for a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.binding.swipeRefresh)).onRefresh();
        // Two seconds of clock lets delayed refresh work finish before the new card is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(card(fragment, "new.mp4"));
        assertEquals(View.GONE, fragment.binding.emptyLayout.getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyLayout() {
        DownloadsCompletedFragment fragment = open();
        // With no files in the folder, the empty layout is visible and the adapter holds no items.
        assertEquals(View.VISIBLE, fragment.binding.emptyLayout.getVisibility());
        assertEquals(0, fragment.binding.downloadsList.getAdapter().getItemCount());
    }
}
