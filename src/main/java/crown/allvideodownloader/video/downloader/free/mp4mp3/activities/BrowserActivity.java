/*
 * Shows a screen whose frame holds a new BrowserFragment; the transaction replaces whatever that
 * frame held and tags the fragment with its class name, so it can later be found by that tag.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;

import base.BaseActivity;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.browser.BrowserFragment;

public class BrowserActivity extends BaseActivity {




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        final BrowserFragment browserFragment = new BrowserFragment();


        getFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.brower_frame_layout,
                        browserFragment,
                        BrowserFragment.class.getName()
                )
                .commit();
    }
}
