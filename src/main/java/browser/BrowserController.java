/*
 * Headless fragment that, once its host activity has created its views, builds a BrowsingClient
 * over the screen's web view and wires the download, add-bookmark and bookmarks buttons to it.
 * loadUrl either loads at once or parks the URL in pendingUrl until that wiring has run, so
 * callers may call it right after adding the fragment.
 */
package browser;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.ads.BaseDownloadFragment;
import app.bookmarks.AddBookmarkDialog;
import model.BookmarkEntry;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.BookMarkActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.browser.BrowsingClient;

/**
 * Controller of the browse screen, added to DownloadVideoActivtiy as a fragment with no view.
 * Once the screen's views exist (also when the screen is recreated) it drives the screen's web
 * view with a BrowsingClient and wires the screen's download and bookmark buttons; loadUrl shows a
 * page in that web view.
 */
public final class BrowserController extends BaseDownloadFragment {
    public BrowsingClient client;
    public WebView webView;

    /** A URL asked for before the screen's views were wired to this controller. */
    private String pendingUrl;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final DownloadVideoActivtiy activity = getDownloadActivity();
        client = new BrowsingClient(activity);
        webView = client.attach((WebView) activity.findViewById(R.id.webview));
        activity.findViewById(R.id.btn_download).setOnClickListener(v -> client.chooseVideo());
        // The bookmark is built from the title, URL and icon of the page shown at tap time, not of
        // the page shown when the listener was set.
        activity.findViewById(R.id.btn_add_bookmark).setOnClickListener(v -> new AddBookmarkDialog(activity,
                new BookmarkEntry(webView.getTitle(), webView.getUrl(), webView.getFavicon())).show());
        activity.findViewById(R.id.btn_bookmarks).setOnClickListener(v ->
                startActivity(new Intent(activity, BookMarkActivity.class)));
        // Replays a URL passed to loadUrl before wiring. Only the latest such call is kept,
        // because each call overwrites pendingUrl.
        if (pendingUrl != null) {
            loadUrl(pendingUrl);
            pendingUrl = null;
        }
    }

    /** Loads the URL into the browse screen's web view (once wired, if called before). */
    public void loadUrl(String url) {
        // webView stays null until onActivityCreated has run.
        if (webView == null) {
            pendingUrl = url;
            return;
        }
        webView.loadUrl(url);
    }
}
