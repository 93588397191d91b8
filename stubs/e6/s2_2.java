// Stand-in for the Google Mobile Ads SDK's initialisation relay (no Play services here).
package e6;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class s2_2 {
    public final t2_2 a;

    public s2_2(t2_2 manager) {
        a = manager;
    }

    /** Marks the SDK initialised and tells the waiting listeners, once each. */
    public void b() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a.a) {
            a.c = false;
            a.d = true;
            waiting = new ArrayList<>(a.b);
            a.b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
