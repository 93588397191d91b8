// Stand-in for the consent SDK's (UMP) main-thread handler holder.
package k7;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
