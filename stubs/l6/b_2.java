// Stand-in for the Google Mobile Ads SDK's native ad (no Play services here; none is ever loaded).
package l6;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Icon. */
    public abstract a_3 f();

    /** An image asset. */
    public static final class a_3 {
        public Drawable b;
    }

    /** Hears of each native ad loaded; NativeAdHelper's lambda `tw { }` implements its one method. */
    public interface c_3 {
        void a(b_2 ad);
    }
}
