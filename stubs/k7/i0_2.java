// Stand-in for the consent SDK's (UMP) main-thread handler holder.
package k7;

import android.os.Handler;
import android.os.Looper;

public final class i0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
