// Stand-in for the Google Mobile Ads SDK's initialisation relay (no Play services here).
package e6;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class InitializationRelay {
    public final MobileAdsSettingManager manager;

    public InitializationRelay(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    /** Marks the SDK initialised and tells the waiting listeners, once each. */
    public void onInitialized() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            waiting = new ArrayList<>(manager.initListeners);
            manager.initListeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
