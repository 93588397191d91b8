// Stand-in for the Google Mobile Ads SDK's AdView (no Play services here).
package x5;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
