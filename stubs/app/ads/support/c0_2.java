// Stand-in for Firebase Remote Config's fetch step that drops the fetch response (no Play
// services here).
package app.ads.support;

import t7.h_2;
import t7.i_2;
import t7.l_2;

public final class c0_2 implements h_2<Object, Void> {
    /** kind says which step this is; AppClass uses 6, the fetch. */
    public c0_2(int kind) {
    }

    @Override
    public i_2<Void> a(Object unused) {
        return l_2.e(null);
    }
}
