// Stand-in for the Google Mobile Ads SDK's AdSize (no Play services here).
package x5;

import android.content.Context;

public final class f_2 {
    public final int a;
    public final int b;

    public f_2(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }

    /** An anchored adaptive banner of the given width in dp, at the standard banner height. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, 50);
    }
}
