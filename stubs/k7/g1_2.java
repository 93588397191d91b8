// Stand-in for the consent SDK's (UMP) ConsentInformation. There is no consent server here: its
// update takes the stored "consent_status" as the answer.
package k7;

import android.app.Activity;
import android.content.Context;

public final class g1_2 {
    public final q_2 a;
    public final Object d = new Object();
    /** Initialised: the update has answered. */
    public boolean e;
    /** The listeners handed to the last update. */
    public e9.d_2 successListener;
    public e9.c_2 failureListener;

    public g1_2(Context context) {
        this.a = new q_2(context);
    }

    /** Updates the consent information, then answers on the main thread as the SDK does. */
    public void requestConsentInfoUpdate(Activity activity, e9.d_2 onSuccess, e9.c_2 onFailure) {
        successListener = onSuccess;
        failureListener = onFailure;
        i0_2.a.post(() -> {
            synchronized (d) {
                e = true;
            }
            successListener.a();
        });
    }
}
