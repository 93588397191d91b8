/*
 * Web view client that collects the video URLs a page touches (page starts, loaded resources and
 * download responses) into videoUrls, and keeps the host activity's link field and download button
 * in step. Each new page clears the list, and the button is visible only while the list is
 * non-empty. A tap downloads the single video directly or offers a choice, then starts the
 * download service with the chosen URL.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.downloads.VideosDownloadingManager;

/**
 * WebViewClient of the browse screens. It keeps the screen's link field (tv_link) on the page
 * shown and notes the videos the page loads, which the screen's download button (btn_download)
 * offers once there is one.
 */
public class BrowsingClient extends WebViewClient implements DownloadListener {

    /** Implemented by the screens whose web view a BrowsingClient drives. */
    public interface BrowsingCallback {
    }

    /** Path endings taken as video files. */
    private static final String[] VIDEO_EXTENSIONS =
            {".mp4", ".webm", ".3gp", ".mkv", ".m4v", ".mov", ".avi", ".flv", ".wmv"};

    /**
     * Used for view lookups, the choice dialog and starting the service. Lookups return null on
     * screens without those views, and the helpers allow for that.
     */
    public final Activity activity;

    /** Videos of the page shown, in the order met, without repeats. */
    public final ArrayList<String> videoUrls = new ArrayList<>();

    public BrowsingClient(Activity activity) {
        this.activity = activity;
    }

    /** Drives the view: JavaScript on, this client for its pages and for responses it cannot show. */
    public final WebView attach(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(this);
        // The download listener receives responses the view will not render itself;
        // onDownloadStart then notes them.
        view.setDownloadListener(this);
        return view;
    }

    /** True when the URL's path ends in a video file extension (any letter case). */
    public static boolean isVideoUrl(String url) {
        // Only the path is tested. For "/v/Clip.MP4" with query "?t=5", the path lowercases to
        // "/v/clip.mp4" and matches ".mp4"; an extension that appears only in the query never
        // matches.
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, which matters because
        // the app can switch language.
        path = path.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Notes a resource the page loaded when its path or its content type (may be null) is a video's. */
    public final void noteResource(String url, String mimeType) {
        boolean video = isVideoUrl(url)
                || (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("video/"));
        // contains matches exact strings only, so the same file requested with a different query
        // is listed twice.
        if (video && !videoUrls.contains(url)) {
            videoUrls.add(url);
            showDownloadButton();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new page starts with no videos, unless it is one itself.
        videoUrls.clear();
        // Called after clearing, so the button hides at each page start unless the page URL itself
        // is a video.
        showDownloadButton();
        noteResource(url, null);
        showLink(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        showLink(url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        noteResource(url, null);
    }

    /** A response the web view does not show itself, with its content type. */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimeType, long contentLength) {
        noteResource(url, mimeType);
    }

    /** The download button's tap: downloads the page's one video, or asks which one. */
    public final void chooseVideo() {
        // With zero videos nothing happens, and the button is hidden then anyway.
        if (videoUrls.size() == 1) {
            startDownload(videoUrls.get(0));
        } else if (!videoUrls.isEmpty()) {
            // The array snapshot fixes the labels and indexes, so a list change while the dialog
            // is open cannot shift which URL is picked.
            final String[] urls = videoUrls.toArray(new String[0]);
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.choose_video)
                    .setItems(urls, (dialog, which) -> startDownload(urls[which]))
                    .show();
        }
    }

    /** Starts the download service for the URL. */
    public final void startDownload(String url) {
        Intent intent = new Intent(AppClass.downloadServiceIntent)
                .putExtra(VideosDownloadingManager.EXTRA_URL, url);
        // Sent as a started service, so the download runs independently of this screen.
        activity.startService(intent);
    }

    private void showLink(String url) {
        TextView link = activity.findViewById(R.id.tv_link);
        if (link != null && url != null) {
            link.setText(url);
        }
    }

    private void showDownloadButton() {
        View button = activity.findViewById(R.id.btn_download);
        if (button != null) {
            button.setVisibility(videoUrls.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
