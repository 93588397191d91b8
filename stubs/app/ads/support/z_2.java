// Stand-in for Firebase Remote Config's set-defaults step (no Play services here): drops the
// stored container once it is stored.
package app.ads.support;

import t7.h_2;
import t7.i_2;
import t7.l_2;

public final class z_2 implements h_2<Object, Void> {
    @Override
    public i_2<Void> a(Object unused) {
        return l_2.e(null);
    }
}
