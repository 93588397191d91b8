/*
 * Minimal screen that shows the share layout and hands its back view's taps to ShareBackClick,
 * which receives this activity. It does not extend BaseActivity, so no saved language is applied
 * here.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ShareBackClick;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/** A small screen whose back view leaves it. */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        findViewById(R.id.back).setOnClickListener(new ShareBackClick(this));
    }
}
