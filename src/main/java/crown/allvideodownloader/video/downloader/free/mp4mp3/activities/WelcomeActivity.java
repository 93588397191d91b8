/*
 * Welcome screen with no logic of its own: all its behavior lives in the two listeners, each of
 * which holds this activity.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;

import app.listeners.WelcomeContinueClick;
import app.listeners.WelcomeSkipListener;
import base.BaseActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/**
 * First-run welcome, opened after the premium screen. Continue and skip both clear "isLang" and
 * open MainActivity.
 */
public class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached after setContentView, because findViewById finds nothing before
        // the layout is set.
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.continueBtn).setOnClickListener(new WelcomeContinueClick(this));
        findViewById(R.id.skipBtn).setOnClickListener(new WelcomeSkipListener(this));
    }
}
