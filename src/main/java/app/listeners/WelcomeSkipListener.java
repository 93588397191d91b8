/*
 * Click handler that skips the welcome screen by storing isLang as false, opening MainActivity
 * with value set to welcome, and finishing WelcomeActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeActivity;

public final class WelcomeSkipListener implements View.OnClickListener {

    public WelcomeSkipListener(WelcomeActivity activity){
        this.activity = activity;
    }

    public final WelcomeActivity activity;

    @Override
    public final void onClick(View v) {

        WelcomeActivity activity = this.activity;
        // apply() writes in the background, but later reads in this process already see false.
        activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isLang", false)
                .apply();
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("value", "welcome"));
        // Finishing keeps Back from MainActivity from returning to the welcome screen.
        activity.finish();
    }
}
