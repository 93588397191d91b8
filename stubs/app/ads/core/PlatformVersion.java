// Stand-in for the Mobile Ads SDK's platform version holder (an SDK internal).
package app.ads.core;

import android.os.Build;

public final class PlatformVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
