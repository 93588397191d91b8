// Stand-in for the Play services base client that the Mobile Ads SDK's service clients extend
// (no Play services here: it never connects, so no features are available).
package d6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class c_2 {
    public c_2(Context context, Looper looper, int clientId, x6.b_2.a_2 connectedListener, x6.b_2.b_3 failedListener) {
    }

    /** The features of the connected service; none while not connected. */
    public final u6.d_2[] i() {
        return null;
    }

    public abstract u6.d_2[] r();

    public abstract String w();

    public abstract String x();

    public abstract IInterface o(IBinder iBinder);
}
