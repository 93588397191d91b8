/*
 * Logs the user's answer to the notification-permission request and takes no other action; the
 * activity passed to the constructor is not kept.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

/**
 * Answer to MainActivity's notification-permission request: the answer is logged.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public PermissionResultCallback(MainActivity activity) {
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // String concatenation prints a null answer as "null" without throwing.
        Log.d("MainActivity", "Notification permission granted: " + granted);
    }
}
