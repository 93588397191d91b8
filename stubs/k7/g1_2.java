// Stand-in for the consent SDK's (UMP) ConsentInformation. There is no consent server here, so it
// is ready once its store is open and answers from the stored "consent_status".
package k7;

import android.content.Context;

public final class g1_2 {
    public final q_2 a;
    public final Object d = new Object();
    public boolean e;

    public g1_2(Context context) {
        this.a = new q_2(context);
        this.e = true;
    }
}
