/*
 * Checks how `BrowsingClient` spots videos and how the `VideosDownloadingManager` service saves
 * one. A local HTTP server on the loopback address serves `clip` at /clip.mp4 and a 404 for every
 * other path. The flow under test is this: the client reports a video resource, which shows the
 * download button. Clicking the button starts the service, which the test runs itself. The test
 * then waits for the result toast and checks the file in the download folder and the name in
 * `DownloadsStore`.
 */
package browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.browser.BrowsingClient;
import crown.allvideodownloader.video.downloader.free.mp4mp3.downloads.VideosDownloadingManager;
import storage.DownloadsStore;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {
    /**
     * 300,000 bytes, filled in `serve` from a fixed seed, so a partial or corrupted write is
     * caught by the byte-for-byte comparison.
     */
    private final byte[] clip = new byte[300_000];
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        new Random(7).nextBytes(clip);
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/clip.mp4");
            // A length of -1 tells `HttpServer` there is no body, so a 404 is sent empty; the 200
            // response declares the full clip length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? clip.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(clip);
                }
            }
        });
        server.start();
        // The base URL uses whichever port the server actually bound, so tests never hardcode one.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // Stops at once, without waiting for open exchanges, so the next test can start a fresh
        // server.
        server.stop(0);
    }

    private static DownloadVideoActivtiy browse(String link) {
        DownloadVideoActivtiy activity = Robolectric.buildActivity(DownloadVideoActivtiy.class,
                new Intent().putExtra("link", link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the service for the intent and waits for its toast. */
    private static String runDownload(Intent intent) throws InterruptedException {
        // Runs the service's start command directly, because the started-service intent is only
        // recorded, not run.
        Robolectric.buildService(VideosDownloadingManager.class, intent).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds. Sleeping lets work outside the main looper progress, and
        // idling runs what was posted back to it, such as the toast. On timeout the latest toast
        // text is null.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVideoThePageLoadsIsDownloadedIntoTheDownloadsFolder() throws Exception {
        DownloadVideoActivtiy activity = browse(base + "/page.html");
        View button = activity.findViewById(R.id.btn_download);
        // The download button stays hidden until a video URL is seen, and a stylesheet does not
        // count.
        assertEquals(View.GONE, button.getVisibility());
        BrowsingClient client = DownloadVideoActivtiy.browserController.client;
        client.onPageStarted(null, base + "/page.html", null);
        client.onLoadResource(null, base + "/style.css");
        assertEquals(View.GONE, button.getVisibility());
        client.onLoadResource(null, base + "/clip.mp4");
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VideosDownloadingManager.class.getName(), service.getComponent().getClassName());
        assertEquals("Downloaded clip.mp4", runDownload(service));
        File file = new File(VideosDownloadingManager.getDownloadFolder(), "clip.mp4");
        assertArrayEquals(clip, Files.readAllBytes(file.toPath()));
        assertTrue(DownloadsStore.getInstance(activity).completedNames.contains("clip.mp4"));
    }

    /**
     * `isVideoUrl` goes by the path's extension, ignoring case, query and fragment. ".mp4.html"
     * fails because the path must end in the extension, and "a.mp4" inside a query does not count.
     */
    @Test
    public void videosAreTakenByPathOrContentType_severalAreOfferedInAList() {
        assertTrue(BrowsingClient.isVideoUrl("https://cdn.example/v/CLIP.MP4?token=1"));
        assertTrue(BrowsingClient.isVideoUrl("https://cdn.example/a.webm#t=3"));
        assertTrue(BrowsingClient.isVideoUrl("https://cdn.example/a.3gp"));
        assertTrue(BrowsingClient.isVideoUrl("https://cdn.example/a.mkv"));
        assertFalse(BrowsingClient.isVideoUrl("https://cdn.example/a.mp4.html"));
        assertFalse(BrowsingClient.isVideoUrl("https://cdn.example/page?file=a.mp4"));

        DownloadVideoActivtiy activity = browse(base + "/page.html");
        BrowsingClient client = DownloadVideoActivtiy.browserController.client;
        // For downloads, the content type decides: the text/html response is ignored, while
        // video/mp4 is taken even though its path has no extension.
        client.onDownloadStart(base + "/stream?id=1", "agent", null, "text/html", 10);
        assertTrue(client.videoUrls.isEmpty());
        client.onDownloadStart(base + "/stream?id=2", "agent", null, "video/mp4", 10);
        client.onLoadResource(null, base + "/b.webm");
        // The same webm is reported twice but listed once, so the picker holds two entries: the
        // stream first, then b.webm.
        client.onLoadResource(null, base + "/b.webm");
        activity.findViewById(R.id.btn_download).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, list.getListView().getAdapter().getCount());
        // Choosing item 1 starts the service with b.webm, showing the list keeps the order in
        // which videos were found.
        shadowOf(list).clickOnItem(1);
        assertEquals(base + "/b.webm", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
                .getStringExtra(VideosDownloadingManager.EXTRA_URL));

        // A new page starts without the last page's videos.
        client.onPageStarted(null, base + "/next.html", null);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndSaysSo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosDownloadingManager.class)
                .putExtra(VideosDownloadingManager.EXTRA_URL, base + "/gone.mp4");
        // A 404 ends with a failure toast naming the file and status code. Neither the file nor
        // its ".part" file remains, and the name is not recorded as completed.
        assertEquals("Download of gone.mp4 failed: HTTP 404", runDownload(intent));
        assertFalse(new File(VideosDownloadingManager.getDownloadFolder(), "gone.mp4").exists());
        assertFalse(new File(VideosDownloadingManager.getDownloadFolder(), "gone.mp4.part").exists());
        assertFalse(DownloadsStore.getInstance(RuntimeEnvironment.getApplication()).completedNames.contains("gone.mp4"));
    }
}
