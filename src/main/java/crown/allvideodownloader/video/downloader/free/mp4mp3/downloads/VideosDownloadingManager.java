/*
 * Started service that downloads one URL per start command on its own thread, writing into a
 * subfolder of the public Downloads folder through a ".part" temporary file. Back on the main
 * thread, it records the file name in DownloadsStore's completedNames, saves the store, toasts the
 * result and stops for that start id. Several starts run in parallel threads.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.downloads;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import storage.DownloadsStore;

/**
 * Downloads the video URL of each start (extra "url") with a plain GET on a worker thread into
 * the download folder under the URL's file name, records the name in DownloadsStore and toasts
 * the outcome. A failed download leaves no file.
 */
public class VideosDownloadingManager extends Service {
    public static final String EXTRA_URL = "url";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Downloads/All Video Downloader, the folder the Downloads list reads; created when missing. */
    public static String getDownloadFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Video Downloader");
        // If the folder cannot be made, opening the part file fails and the download ends with an
        // IOException.
        folder.mkdirs();
        return folder.getPath();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent and a missing "url" extra both end this start at once, without touching
        // any files.
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            String name = fileName(url);
            IOException failure = null;
            try {
                download(url, new File(getDownloadFolder(), name));
            } catch (IOException e) {
                failure = e;
            }
            final IOException error = failure;
            // The store's list is read by the Downloads screen on the main thread.
            mainHandler.post(() -> finish(name, error, startId));
        }).start();
        // Not sticky: if the process dies mid-download, the system does not restart the service.
        return START_NOT_STICKY;
    }

    private void finish(String name, IOException error, int startId) {
        if (error == null) {
            DownloadsStore store = DownloadsStore.getInstance(this);
            // A repeated name is listed only once.
            if (!store.completedNames.contains(name)) {
                store.completedNames.add(name);
            }
            // The store is saved even when the name was already listed.
            store.save(this);
            Toast.makeText(this, getString(R.string.download_completed, name), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.download_failed, name, error.getMessage()),
                    Toast.LENGTH_SHORT).show();
        }
        // stopSelf(startId) stops the service only when startId is the most recent start it
        // received.
        stopSelf(startId);
    }

    /** The last segment of the URL's path, or a name made from the time when it has none. */
    static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // Example: a path ending "/media/clip.mp4" gives "clip.mp4"; a bare host with no path
        // gives "video_" plus the current milliseconds plus ".mp4".
        return name == null || name.isEmpty() ? "video_" + System.currentTimeMillis() + ".mp4" : name;
    }

    /** GETs the URL into a ".part" file renamed to target when complete; any failure removes it. */
    static void download(String url, File target) throws IOException {
        // Writing to a side file keeps a half-finished download from appearing under the final
        // name.
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status but 200 fails the download; for example, a 404 becomes IOException "HTTP
            // 404".
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                // Copies in 64 KiB (65536-byte) chunks until read returns -1 at the end of the
                // stream.
                byte[] buffer = new byte[64 * 1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            // Try-with-resources has closed both streams before the rename, so all bytes are
            // written when the file gets its final name.
            if (!part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
        } catch (IOException e) {
            // This also runs when the connection fails before the part file exists; delete then
            // simply returns false.
            part.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
    }
}
