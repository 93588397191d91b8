/*
 * Static Android helpers for a spaced RecyclerView divider, hiding the soft keyboard, and checking
 * whether a given service class is currently running. An instance only wraps the app's private
 * shared preferences.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.util.Iterator;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

public final class AppHelper {

    public static AppHelper instance;
    public SharedPreferences preferences;

    public AppHelper(Context context) {
        // Opens the preference file named crown_allvideo in private mode, so only this app can
        // read it.
        preferences = context.getSharedPreferences("crown_allvideo", Context.MODE_PRIVATE);
    }

    public static SpacingItemDecoration createDivider(Context context) {
        // The context is passed twice: once to build the vertical divider, and once for converting
        // the spacing into pixels.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context, context);

        Drawable drawable = context.getResources().getDrawable(R.drawable.greydivider);

        // Rejects a null drawable with an IllegalArgumentException.
        spacingItemDecoration.setDrawable(drawable);

        return spacingItemDecoration;
    }

    /**
     * Does nothing if the input method service is unavailable or the view has no window token, for
     * example a view not attached to any window.
     */
    public static void hideKeyboard(Activity activity, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((inputMethodManager != null) && (windowToken != null)) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static boolean isServiceRunning(Context context, Class cls) {
        boolean running = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for every running service the system will report. The loop
            // stops at the first entry whose fully qualified class name equals cls, and returns
            // false if none matches.
            Iterator runningServicesIterator = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
            while (true) {
                if (runningServicesIterator.hasNext()) {
                    if (cls.getName().equals(((ActivityManager.RunningServiceInfo) runningServicesIterator.next()).service.getClassName())) {
                        running = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return running;
    }
}
