// Stand-in for the Google Mobile Ads SDK's settings service (no Play services here).
package e6;

import android.os.RemoteException;

import app.ads.core.xt;

public final class h1_2 {
    private s2_2 listener;

    /** Sets the listener that hears when initialisation completes. */
    public void U0(s2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the mediation adapter creator; there are no adapters to create here. */
    public void t2(xt adapterCreator) throws RemoteException {
    }

    /** Initialises: there are no mediation adapters to start here, so it completes at once. */
    void b() {
        if (listener != null) {
            listener.b();
        }
    }
}
