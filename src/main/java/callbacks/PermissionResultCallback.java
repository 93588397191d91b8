package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

/**
 * Answer to MainActivity's notification-permission request. Refusing only means downloads run
 * without notifications, so the answer is just logged.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d("MainActivity", "Notification permission granted: " + granted);
    }
}
