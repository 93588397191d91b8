/*
 * Drives MainActivity through its bottom bar, drawer, header buttons, back key and launch intents.
 * open grants the notification permission and builds the activity, click and back act and then
 * settle the drawer, and shown and next read which fragment is visible and which activity was
 * started. Each next call removes the intent it returns, so the order of clicks and checks must
 * match.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import app.bookmarks2.BookmarksFragment;
import app.bookmarks2.DownloadsCompletedFragment;
import app.bookmarks2.HomeFragment;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.HistoryActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A package name used only to register a fake launcher activity, so the recorder button finds
     * it installed.
     */
    private static final String RECORDER = "screenrecorder.videorecorder.videoeditor.screenshot.free";

    private static MainActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the permission is already held when setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static MainActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(MainActivity activity, View view) {
        view.performClick();
        settle(activity);
    }

    private static void back(MainActivity activity) {
        activity.onBackPressed();
        settle(activity);
    }

    /** Robolectric draws no frames, so the drawer's per-frame step is run here until it settles. */
    private static void settle(MainActivity activity) {
        // Forty frames of 20 ms advance the looper clock by 800 ms, each preceded by the scroll
        // step that moves the drawer.
        for (int frame = 0; frame < 40; frame++) {
            activity.getBinding().drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static View header(MainActivity activity, int id) {
        return activity.getBinding().navView.getHeaderView(0).findViewById(id);
    }

    private static boolean drawerOpen(MainActivity activity) {
        return activity.getBinding().drawerLayout.isDrawerOpen(activity.getBinding().navView);
    }

    /** The one fragment of the given class that is on screen. */
    private static boolean shown(MainActivity activity, Class<? extends Fragment> type) {
        // Fragments are found by a tag equal to their class name. A fragment that was never added,
        // or that is hidden, counts as not shown.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f != null && f.isVisible();
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void barDrawerPremiumAndOtherApps() {
        MainActivity activity = open();
        assertTrue(shown(activity, HomeFragment.class));

        // Selecting a bottom-bar item runs the bar's listener. The idle lets the fragment
        // transaction commit before visibility is checked.
        activity.getBinding().bottomNavView.setSelectedItemId(R.id.nav_down);
        idle();
        assertTrue(shown(activity, DownloadsCompletedFragment.class));
        assertFalse(shown(activity, HomeFragment.class));
        activity.getBinding().bottomNavView.setSelectedItemId(R.id.navigation_home);
        idle();
        assertTrue(shown(activity, HomeFragment.class));
        activity.getBinding().bottomNavView.setSelectedItemId(R.id.navigation_bookmarks);
        idle();
        assertTrue(shown(activity, BookmarksFragment.class));

        // The menu icon toggles the drawer: open, then closed, then open again so the header's
        // close button can shut it.
        click(activity, activity.getBinding().menuIcon);
        assertTrue(drawerOpen(activity));
        click(activity, activity.getBinding().menuIcon);
        assertFalse(drawerOpen(activity));
        click(activity, activity.getBinding().menuIcon);
        click(activity, header(activity, R.id.close_drawer));
        assertFalse(drawerOpen(activity));

        // A drawer item closes the drawer and opens its screen.
        click(activity, activity.getBinding().menuIcon);
        // Runs the history item as if it were tapped, which must both close the drawer and start
        // HistoryActivity.
        activity.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_history, 0);
        settle(activity);
        assertFalse(drawerOpen(activity));
        assertEquals(HistoryActivity.class.getName(), next(activity).getComponent().getClassName());

        click(activity, activity.getBinding().btnPremium);
        Intent premium = next(activity);
        assertEquals(InappActivity.class.getName(), premium.getComponent().getClassName());
        // The main-screen premium button tags its start with inapp_type "main".
        assertEquals("main", premium.getStringExtra("inapp_type"));
        click(activity, header(activity, R.id.crown_menu));
        assertEquals(InappActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity, header(activity, R.id.imageView_unlock_feature));
        assertEquals(InappActivity.class.getName(), next(activity).getComponent().getClassName());

        // Not installed: the store page; installed: the app itself.
        click(activity, header(activity, R.id.qr_scanner_id));
        Intent store = next(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id="
                + "crown.qrcodescanner.barcodescanner.qrscanner.wifiqrcode.passwordscanner", store.getDataString());
        ComponentName launcher = new ComponentName(RECORDER, RECORDER + ".Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter lets the package manager report a launch intent for RECORDER,
        // so the button starts that component instead of the store page.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        click(activity, header(activity, R.id.screen_recorder_id));
        assertEquals(launcher, next(activity).getComponent());
    }

    @Test
    public void backPopsStackThenClosesDrawerThenAsksToExit() {
        MainActivity activity = open();
        activity.getBinding().bottomNavView.setSelectedItemId(R.id.nav_down);
        idle();
        click(activity, activity.getBinding().menuIcon);

        // The first back pops the downloads entry and returns to home with its bar item selected,
        // while the open drawer stays open.
        back(activity);
        assertTrue(shown(activity, HomeFragment.class));
        assertFalse(shown(activity, DownloadsCompletedFragment.class));
        assertEquals(R.id.navigation_home, activity.getBinding().bottomNavView.getSelectedItemId());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(drawerOpen(activity));
        assertNull(ShadowDialog.getLatestDialog());

        // With the stack empty, the second back closes the drawer and still shows no dialog.
        back(activity);
        assertFalse(drawerOpen(activity));
        assertNull(ShadowDialog.getLatestDialog());

        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Answering no dismisses the exit dialog and keeps the activity running.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A fourth back shows the exit dialog again, and answering yes finishes the activity.
        back(activity);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedTextOpensBrowseScreen_deleteOpensDownloads() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://video.example/clip")
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A text/plain share with EXTRA_TEXT is treated as a link and forwarded to the browse
        // screen under "link".
        MainActivity activity = open(share);
        Intent browse = next(activity);
        assertEquals(DownloadVideoActivtiy.class.getName(), browse.getComponent().getClassName());
        assertEquals("https://video.example/clip", browse.getStringExtra("link"));

        // Another type is not a shared link; a plain launch clears any old one.
        HomeFragment.sharedLink = "https://old.example";
        // Same extras with an image type: no browse screen starts, and sharedLink is set to the
        // empty string.
        MainActivity plain = open(new Intent(share).setType("image/png"));
        assertNull(next(plain));
        assertEquals("", HomeFragment.sharedLink);

        MainActivity deleted = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("value", "delete"));
        assertTrue(shown(deleted, DownloadsCompletedFragment.class));
        assertFalse(shown(deleted, HomeFragment.class));
        assertEquals(R.id.nav_down, deleted.getBinding().bottomNavView.getSelectedItemId());
    }
}
