/*
 * Page fragment that builds its WebView in code and attaches a new BrowsingClient to it. Each
 * onCreateView call makes a fresh view and client, so the previous page is not kept.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.browser;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The page fragment BrowserActivity shows: a WebView with JavaScript on, driven by a
 * BrowsingClient.
 */
public class BrowserFragment extends Fragment {
    public WebView webView;
    public BrowsingClient client;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        client = new BrowsingClient(getActivity());
        webView = client.attach(new WebView(getActivity()));
        return webView;
    }
}
