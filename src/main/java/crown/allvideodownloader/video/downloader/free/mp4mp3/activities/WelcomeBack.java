/*
 * Welcome-back screen whose toolbar navigation and continue button are handled by NavigationClick
 * and WelcomeBackContinueClick, each of which holds this activity; the screen keeps no state of
 * its own.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.listeners.NavigationClick;
import app.listeners.WelcomeBackContinueClick;
import base.BaseActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/** Shown on every start after the first run; continue (or the toolbar's back) opens MainActivity. */
public class WelcomeBack extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_back);
        // The toolbar is only looked up from the layout, not set as the action bar, so only its
        // navigation click is used here.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClick(this, 1));
        findViewById(R.id.continueBtn).setOnClickListener(new WelcomeBackContinueClick(this));
    }
}
