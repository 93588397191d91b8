// Stand-in for the media player's platform version holder (an internal of another library).
package app.media.platform;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
