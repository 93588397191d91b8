/*
 * Application class that sets up process-wide state at start and decides when to show an app open
 * ad as the app returns to the foreground. onCreate sets static ad ids and timing values, loads
 * Remote Config defaults from XML, then fetches and activates remote values, and its completion
 * listener overwrites those statics. It also starts Mobile Ads initialization and registers for
 * activity callbacks, which track currentActivity, and for process lifecycle events, whose
 * ON_RESUME runs onMoveToForeground. That method checks screen, purchase, time and clicks, then
 * shows a loaded ad through AppOpenAdManager or asks it to load one.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3;

import app.ads.support.DropFetchResponse;
import app.ads.support.DropStoredDefaults;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;
import crown.allvideodownloader.video.downloader.free.mp4mp3.downloads.VideosDownloadingManager;

import e6.q2_2;
import e6.r2_2;
import e6.r_2;
import e6.InitializationRelay;
import e6.MobileAdsSettingManager;

import app.ads.core.AdsClientLogger;
import app.ads.core.bk;
import app.ads.core.ll;
import app.ads.core.x20;
import app.ads.core.xt;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import s9.DirectExecutor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.ActivateFetchedConfigs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettings;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchConfigs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * There is one instance per process, and onCreate registers it both for its own activity callbacks
 * and as a process lifecycle observer, so all of these roles share the static fields below.
 */
public class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static AppClass instance;
    public FirebaseRemoteConfig remoteConfig;
    //ads id
    public static String collapsibleBannerAdId = "";
    /**
     * Holds the class default, is reset in onCreate, and is replaced from banner_id once the fetch
     * completes, so readers before that see the onCreate value.
     */
    public static String bannerAdId = "";
    public static String appOpenAdId = "";
    public static String secondaryAdId = "";
    public static String tertiaryAdId = "";
    public static String interstitialAdId = "";

    public static long responseWaitingTime =7000L;


    /**
     * Minimum milliseconds between the stored_time preference and now before a foreground ad.
     * onCreate sets 50000 and the fetch sets timeDiffFromRemote. A value of 0 or less turns the ad
     * off through the adIntervalMillis > 0 test.
     */
    public static long adIntervalMillis = 15000L;
    /**
     * The count clickCount must reach before a foreground ad; it falls back to 3 when the remote
     * value is blank or not an integer.
     */
    public static int clicksRequiredForAd = 3;
    /**
     * Compared with clicksRequiredForAd in onMoveToForeground, and reset to 0 there when both the
     * time test and the click test pass.
     */
    public static int clickCount = 0;

    public static boolean appOpenAdsEnabled = true;
    public AppOpenAdManager appOpenAdManager;
    public static boolean skipAppOpenAd = false;

    /**
     * Reads the value flag from the private inapp preferences; a null activity gives false.
     */
    public static Boolean isPurchased(Activity activity) {
        if (activity != null) {
            return activity.getSharedPreferences("inapp", MODE_PRIVATE).getBoolean("value", false);
        } else {
            return false;
        }
    }
    /**
     * Writes the same inapp flag that isPurchased reads; apply() saves in the background, but
     * later reads in this process see the new value at once.
     */
    public static void setPurchased(InappActivity activity, Boolean value) {

        SharedPreferences.Editor editor = activity.getSharedPreferences("inapp", MODE_PRIVATE).edit();
        editor.putBoolean("value", value);
        editor.apply();
    }
    /**
     * Sets the process default locale and this activity's resource configuration, then saves the
     * code under app_lang in settings; for example, fr becomes new Locale("fr").
     */
    public static void setAppLanguage(Activity activity, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

        // Save to SharedPreferences
        SharedPreferences prefs = activity.getSharedPreferences("settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("app_lang", lang);
        editor.apply();
    }


    public static Intent downloadServiceIntent;
    /**
     * Set in onActivityStarted to the last started activity. No other callback clears it, so it
     * can still point at a stopped or destroyed activity.
     */
    public static Activity currentActivity ;

    /**
     * The fetch below is asynchronous, so onCreate returns before the ad-id statics hold remote
     * values.
     */
    @Override
    public final void onCreate() {

        // Runs the onSuccessTask steps below on whichever thread completes the task before them.
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        super.onCreate();
        instance = this;

        bannerAdId = "";
        collapsibleBannerAdId = "";
        appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";
        secondaryAdId = "YOUR_SECONDARY_AD_UNIT_ID";
        tertiaryAdId = "YOUR_TERTIARY_AD_UNIT_ID";
        // Replaces the 15000 field default; with 50000, a foreground ad needs stored_time to be
        // more than 50 seconds old.
        adIntervalMillis = 50000L;
        clicksRequiredForAd = 3;

        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        remoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();

        FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A task on the Remote Config executor applies the 60-second interval and is not awaited;
        // the fetch below reads the interval back from stored metadata.
        remoteConfigSettingsBuilder.minimumFetchIntervalInSeconds = 60L;
        final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(remoteConfigSettingsBuilder);
        Tasks.call(remoteConfig.executor, new SetConfigSettings(remoteConfig, settings));
        Context applicationContext = remoteConfig.context;
        // Filled from the remote_config_defaults XML. It stays empty if resources are missing, and
        // it keeps any pairs read before a parse error.
        HashMap<String, String> pairs = new HashMap<>();
        // Read the default key/value entries from the bundled XML resource
        try {
            Resources resources = applicationContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // tagName holds the open tag, so TEXT events know whether they carry a key or a
                // value; <entry><key>k</key><value>v</value></entry> adds k=v at the closing entry
                // tag.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A pair is committed only at the end of an entry, and key and value are
                        // cleared so neither carries over into the next entry.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                pairs.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing at every end tag means text between a closing tag and the next
                        // opening tag is never taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        if (tagName.equals("key")) {
                            key = xml.getText();
                        } else if (tagName.equals("value")) {
                            value = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        }
        catch (final IOException | XmlPullParserException ex) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        ConfigContainer defaultConfigs;
        try {
            defaultConfigs = new ConfigContainer(new JSONObject(pairs), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject(), 0L);
        }
        catch (final JSONException ex2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex2);
            Tasks.forResult(null);
            defaultConfigs = null;
        }
        if (defaultConfigs != null) {
            remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(directExecutor, new DropStoredDefaults());
        }
        final ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Uses the stored "minimum_fetch_interval_in_seconds", or the default when none is stored.
        final long minimumFetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Copies the headers so adding the fetch type does not change customHttpHeaders.
        final HashMap<String, String> headers = new HashMap<String, String>(fetchHandler.customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // continueWithTask runs FetchConfigs even if reading the cached configs failed, while each
        // onSuccessTask step runs only after the step before it succeeds. The listener runs on
        // either outcome, so a failed fetch still reads whatever values are active or default.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchConfigs(fetchHandler, minimumFetchInterval, headers)).onSuccessTask(directExecutor, new DropFetchResponse(6)).onSuccessTask(remoteConfig.executor, new ActivateFetchedConfigs(remoteConfig)).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                // Only banner_id depends on task.isComplete(). The other values are read whatever
                // the task outcome.
                if (task.isComplete()) {
                    bannerAdId = remoteConfig.getString("banner_id");
                }
                // A key with no active or default value reads as an empty string.
                collapsibleBannerAdId = remoteConfig.getString("collapseable_banner_id");
                interstitialAdId = remoteConfig.getString("InterstitialAd_id_main");
                responseWaitingTime = remoteConfig.getLong("response_waiting_time");
                remoteConfig.getString("home_frag_native_ad_condition");
                // Blank or unparsable text gives 3: "5" gives 5 and "abc" gives 3, while " 5"
                // passes the blank test but fails Integer.valueOf, so it also gives 3.
                if (!remoteConfig.getString("clickRequiredToShowInterstitial").trim().isEmpty()){
                    try {
                        clicksRequiredForAd = Integer.valueOf(remoteConfig.getString("clickRequiredToShowInterstitial"));
                    }catch (Exception e){
                        clicksRequiredForAd = 3;
                    }
                } else clicksRequiredForAd = 3;
                // A missing key reads as 0, which switches the foreground ad off.
                adIntervalMillis = remoteConfig.getLong("timeDiffFromRemote");
            }
        });
        downloadServiceIntent = new Intent(getApplicationContext(), VideosDownloadingManager.class);
        registerActivityLifecycleCallbacks(this);

        // Initialize the mobile ads SDK
        NoOpInitListener initListener = new NoOpInitListener();
        MobileAdsSettingManager mobileAdsManager = MobileAdsSettingManager.getInstance();
        // The lock guards both flags and the listeners. If isInitializing is set the listener is
        // only queued. If isInitialized is set, alreadyInitialized() runs instead. Otherwise
        // isInitializing is set, so a repeat call takes the first branch.
        initialize: {
            synchronized (mobileAdsManager.lock) {
                if (mobileAdsManager.isInitializing) {
                    mobileAdsManager.initListeners.add(initListener);
                    break initialize;
                }
                if (mobileAdsManager.isInitialized) {
                    mobileAdsManager.alreadyInitialized();
                    break initialize;
                }
                mobileAdsManager.isInitializing = true;
                mobileAdsManager.initListeners.add(initListener);
            }
            // Creates the setting service if needed and hands it a relay back to the manager and
            // an adapter creator; a RemoteException is logged and startup goes on.
            synchronized (mobileAdsManager.settingServiceLock) {
                try {
                    mobileAdsManager.ensureSettingService(this);
                    mobileAdsManager.settingService.setInitializationListener(new InitializationRelay(mobileAdsManager));
                    mobileAdsManager.settingService.setAdapterCreator(new xt());
                    // Each getClass() call only throws a NullPointerException when
                    // requestConfiguration is null; the results are discarded.
                    mobileAdsManager.requestConfiguration.getClass();
                    mobileAdsManager.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdsClientLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                bk.b(this);
                // The first branch whose two flags both read true wins. When neither pair holds,
                // initialize runs on this thread while settingServiceLock is held.
                if ((Boolean) ll.a.d() && (Boolean) r_2.d.c.a(bk.F8)) {
                    AdsClientLogger.debug("Initializing on bg thread");
                    x20.a.execute(new q2_2(mobileAdsManager, this));
                } else if ((Boolean) ll.b.d() && (Boolean) r_2.d.c.a(bk.F8)) {
                    x20.b.execute(new r2_2(mobileAdsManager, this));
                } else {
                    AdsClientLogger.debug("Initializing on calling thread");
                    mobileAdsManager.initialize(this);
                }
            }
        }
        // AppClass_LifecycleAdapter turns each process ON_RESUME into a call to
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Returns early for the splash, purchase and welcome screens, for a null current activity,
     * when the purchase flag is set, when stored_time is unset, when the interval has not passed
     * or is 0 or less, and when too few clicks are counted. With 50000 ms, stored_time 60 seconds
     * ago and clickCount 3 of 3, it goes on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {

        if (!((currentActivity instanceof SplashScreen)||(currentActivity instanceof InappActivity)||(currentActivity instanceof WelcomeActivity)||(currentActivity instanceof WelcomeBack))) {
            if(currentActivity == null || isPurchased(currentActivity)) {
                return;
              }
        }else return;
        long timeFromRemote = currentActivity.getSharedPreferences("prefs", MODE_PRIVATE).getLong("stored_time", 0);
        // 0 is the default when stored_time was never written, so the ad is skipped.
        if (timeFromRemote==0){
            return;
        }
        if (((System.currentTimeMillis()-timeFromRemote)>adIntervalMillis)&&(adIntervalMillis>0)){
            if (clickCount>= clicksRequiredForAd) {
                // The reset comes before it is known whether an ad is loaded, so a pass that only
                // starts a load still uses up the counted clicks.
                clickCount=0;
            } else return;
        } else return;

        Activity curActivity = currentActivity;
        DefaultAppOpenAdMarker callback = new DefaultAppOpenAdMarker();
        AppOpenAdManager manager = this.appOpenAdManager;

        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else {
            // Full-screen loading dialog shown behind the ad; AppOpenFullScreenCallback dismisses
            // it when the ad closes or fails to show.
            final Dialog dialog = new Dialog(curActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.ad_loading_dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // Set the dialog to fullscreen
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }

            // With no ad loaded, a load is only requested and the dialog is never shown; a later
            // qualifying resume can show the loaded ad.
            if (manager.appOpenAd == null) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                manager.loadAd(curActivity);
            } else {
                // Attached before show, so dismissal or failure clears the ad, resets isShowingAd,
                // closes this dialog and loads the next ad.
                manager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager,curActivity,dialog,callback));
                if (curActivity != null && !curActivity.isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }
                Activity nextActivity = currentActivity;
                if ((currentActivity instanceof SplashScreen)||(currentActivity instanceof InappActivity)||(currentActivity instanceof WelcomeActivity)||(currentActivity instanceof WelcomeBack)){
                    if (curActivity != null && !curActivity.isFinishing()){
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }else {
                    if(nextActivity==null){
                        return;
                    }
                    if (!isPurchased(nextActivity)){
                        if (!skipAppOpenAd){
                            manager.isShowingAd = true;
                            manager.appOpenAd.show(curActivity);
                        }
                    }
                }
            }
        }

    }
    public interface AppOpenAdMarker {}
    /**
     * Holds at most one loaded ad; together, isLoadingAd and a non-null appOpenAd keep loadAd from
     * starting a second request.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /** Constructor. */
        public AppOpenAdManager() {}

        /** Request an ad. */
        public void loadAd(Activity activity) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || appOpenAd != null) {
                return;
            }

            isLoadingAd = true;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(requestBuilder);
            // The result arrives in AppOpenAdLoadCallback, which stores the ad on success; on
            // failure it only clears isLoadingAd, so a later call can retry.
            AppOpenAd.load(
                    activity, appOpenAdId, request, new AppOpenAdLoadCallback(this));

        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static final class NoOpInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete() {
        }
    }
}
