// Stand-in for the Google Mobile Ads SDK's client flag reader (no Play services here).
package e6;

import app.ads.core.bk;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final a_3 c = new a_3();

    public static final class a_3 {
        /** The flag's value: its default, as there is no flag service here. */
        public Object a(bk flag) {
            return flag.a;
        }
    }
}
