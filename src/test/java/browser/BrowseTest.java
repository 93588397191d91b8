/*
 * Exercises the browse screen `DownloadVideoActivtiy`: how typed text becomes a loaded URL,
 * history entries, keeping the link field in step, the toolbar's back action, recreation and the
 * no-network dialog. The URL actually loaded is read from the shadow of the `WebView` owned by the
 * static `browserController`, so each check looks at the controller of the most recently created
 * screen.
 */
package browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.history.HistoryItem;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import website.WebsiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Builds the screen with the "link" extra and idles, so a load posted during setup has run
     * before `loaded()` is called.
     */
    private static DownloadVideoActivtiy browse(String link) {
        DownloadVideoActivtiy activity = Robolectric.buildActivity(DownloadVideoActivtiy.class,
                new Intent().putExtra("link", link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Last URL the `WebView` was asked to load, or null when nothing was loaded.
     */
    private static String loaded() {
        return shadowOf(DownloadVideoActivtiy.browserController.webView).getLastLoadedUrl();
    }

    @Test
    public void homeGoOpensTheBrowseScreenLoadingTheLink_savedInHistory_backGoesToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.web)).setText("example.org");
        main.findViewById(R.id.go).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadVideoActivtiy.class.getName(), started.getComponent().getClassName());

        DownloadVideoActivtiy activity = Robolectric.buildActivity(DownloadVideoActivtiy.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://example.org", loaded());
        List<HistoryItem> history = new WebsiteDatabase(activity).loadEntries();
        assertEquals("example.org", history.get(history.size() - 1).link);
        // History times are expected in the form "yyyy-MM-dd, HH:mm:ss", for example "2024-01-31,
        // 09:05:07".
        assertTrue(history.get(history.size() - 1).time.matches("\\d{4}-\\d\\d-\\d\\d, \\d\\d:\\d\\d:\\d\\d"));

        // The page shown keeps the link field in step.
        DownloadVideoActivtiy.browserController.client.onPageFinished(null, "http://example.org/");
        assertEquals("http://example.org/", activity.linkInput.getText().toString());

        // Clicks every `ImageButton` directly inside the toolbar, which is where the navigation
        // button sits. That click should return to `MainActivity` with the "downloaded" value and
        // finish the screen.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("downloaded", back.getStringExtra("value"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wordsAreSearched_linksKeepTheirScheme_youTubeShowsTheWarningInstead() {
        browse("cute cats");
        // Text that is not a link becomes a Google search, with the space encoded as %20.
        assertEquals("https://google.com/search?q=cute%20cats", loaded());
        browse("https://example.org/a");
        assertEquals("https://example.org/a", loaded());
        browse("mythology.org");
        assertEquals("http://mythology.org", loaded());

        // A youtu.be link is never loaded; a warning dialog is shown instead, and its yes button
        // dismisses it.
        DownloadVideoActivtiy activity = browse("https://youtu.be/abc");
        assertNull(loaded());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(activity.getString(R.string.warning),
                ((TextView) warning.findViewById(R.id.tv_warning_title)).getText().toString());
        warning.findViewById(R.id.yes).performClick();
        assertTrue(!warning.isShowing());
    }

    @Test
    public void recreatedScreenKeepsOneControllerThatLoadsTheLink() {
        ActivityController<DownloadVideoActivtiy> screen = Robolectric.buildActivity(DownloadVideoActivtiy.class,
                new Intent().putExtra("link", "example.org")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, exactly one `BrowserController` with tag "BM" is attached. It is the
        // same instance as the static field, and it still loads the link.
        assertEquals(1, screen.get().getFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BrowserController).count());
        assertSame(screen.get().getFragmentManager().findFragmentByTag("BM"), DownloadVideoActivtiy.browserController);
        assertEquals("http://example.org", loaded());
    }

    @Test
    public void withoutNetworkTheDialogShowsAndEachButtonClosesTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty network capabilities on the active network make the screen treat the device as
        // offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Each button gets a new screen, because every press finishes the screen it belongs to.
        for (int button : new int[] {R.id.yes, R.id.no, R.id.close_dialog}) {
            DownloadVideoActivtiy activity = browse("example.org");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            View view = dialog.findViewById(button);
            view.performClick();
            assertTrue(!dialog.isShowing());
            assertTrue(activity.isFinishing());
        }
    }
}
