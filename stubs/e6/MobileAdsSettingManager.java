// Stand-in for the Google Mobile Ads SDK's settings manager, whose fields AppClass drives to
// initialise the SDK (no Play services here).
package e6;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Guards initListeners, isInitializing and isInitialized. */
    public final Object lock = new Object();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    /** Initialisation is under way. */
    public boolean isInitializing;
    /** Initialisation has completed. */
    public boolean isInitialized;
    /** Guards settingService. */
    public final Object settingServiceLock = new Object();
    /** The SDK's settings service, made by ensureSettingService(Context). */
    public SettingService settingService;
    /** The request configuration. */
    public final Object requestConfiguration = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Called when the SDK is initialised already. */
    public void alreadyInitialized() {
        Log.d("Ads", "Mobile Ads is already initialised.");
    }

    /** Initialises on this thread; the settings service reports back through InitializationRelay. */
    public void initialize(Context context) {
        settingService.initialize();
    }

    /** Makes the settings service if there is none yet. */
    public void ensureSettingService(Context context) {
        if (settingService == null) {
            settingService = new SettingService();
        }
    }
}
