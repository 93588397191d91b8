// Stand-in for the Google Mobile Ads SDK's settings service (no Play services here).
package e6;

import android.os.RemoteException;

import app.ads.core.xt;

public final class SettingService {
    private InitializationRelay listener;

    /** Sets the listener that hears when initialisation completes. */
    public void setInitializationListener(InitializationRelay listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the mediation adapter creator; there are no adapters to create here. */
    public void setAdapterCreator(xt adapterCreator) throws RemoteException {
    }

    /** Initialises: there are no mediation adapters to start here, so it completes at once. */
    void initialize() {
        if (listener != null) {
            listener.onInitialized();
        }
    }
}
