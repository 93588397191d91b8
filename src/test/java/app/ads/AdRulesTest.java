/*
 * Runs under Robolectric against the real AppClass. It checks the remote-config defaults AppClass
 * loads at start, when InterstitialManager.showMainInterstitialIfDue and
 * AppClass.onMoveToForeground decide to request an ad, and that AdsUtils.logOncePerActivity logs
 * once per class. The rules are driven through shared state: AppClass.clickCount, "stored_time" in
 * the "prefs" preferences, the "value" flag in "inapp", the network capabilities and the started
 * activity. setUp drains the main looper and resets the static fields, so each test starts with
 * zero clicks and no ad or dialog.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The ad rules (and AppClass's start) against the stand-ins, which never fill. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * Cast from the test application; the cast fails unless the app under test runs as AppClass.
     */
    private AppClass app;

    @Before
    public void setUp() {
        app = (AppClass) RuntimeEnvironment.getApplication();
        // The remote-config completion listener runs on the main thread.
        idle();
        // These are static, so they are reset before each test to keep clicks, a dialog or an ad
        // from one test out of the next.
        AppClass.clickCount = 0;
        InterstitialManager.loadingDialog = null;
        InterstitialManager.mainInterstitialAd = null;
    }

    /**
     * Robolectric's paused main looper holds posted work until this runs every queued task.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the active network Wi-Fi capabilities when online, or null capabilities when offline,
     * so code that reads the active network's capabilities sees none.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online ? caps : null);
    }

    /**
     * Stores now minus millisAgo as the last show time; a negative millisAgo stores 0, the
     * never-shown value. For example, 60_000 is one minute back, past the 30000 interval in the
     * defaults.
     */
    private static void lastShown(Activity activity, long millisAgo) {
        activity.getSharedPreferences("prefs", 0).edit()
                .putLong("stored_time", millisAgo < 0 ? 0 : System.currentTimeMillis() - millisAgo).commit();
    }

    private static void purchased(Activity activity, boolean value) {
        activity.getSharedPreferences("inapp", 0).edit().putBoolean("value", value).commit();
    }

    @Test
    public void start_readsTheRemoteConfigDefaults() {
        // The fetch has no server and fails; the values come from remote_config_defaults.xml.
        assertEquals("ca-app-pub-3940256099942544/6300978111", AppClass.bannerAdId);
        assertEquals("ca-app-pub-3940256099942544/2014213617", AppClass.collapsibleBannerAdId);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AppClass.interstitialAdId);
        assertEquals(5000L, AppClass.responseWaitingTime);
        assertEquals(30000L, AppClass.adIntervalMillis);
    }

    @Test
    public void showMainInterstitialIfDue_followsItsRules() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        setOnline(true);

        // Never shown yet (stored_time 0), not yet due, or too few clicks: nothing happens.
        AppClass.clickCount = 3;
        InterstitialManager.showMainInterstitialIfDue(activity);
        // Ten seconds ago is inside the 30000 interval read at start, so this call is not due
        // either.
        lastShown(activity, 10_000);
        InterstitialManager.showMainInterstitialIfDue(activity);
        // One minute ago is past the interval, but two clicks stay below the count at which the
        // due case fires.
        lastShown(activity, 60_000);
        AppClass.clickCount = 2;
        InterstitialManager.showMainInterstitialIfDue(activity);
        // An unchanged clickCount and no dialog show that none of the three calls went past its
        // checks.
        assertEquals(2, AppClass.clickCount);
        assertNull(InterstitialManager.loadingDialog);

        // Purchased or offline: nothing either.
        AppClass.clickCount = 3;
        purchased(activity, true);
        InterstitialManager.showMainInterstitialIfDue(activity);
        purchased(activity, false);
        // Purchase is cleared before going offline, so exactly one condition blocks each of these
        // two calls.
        setOnline(false);
        InterstitialManager.showMainInterstitialIfDue(activity);
        assertEquals(3, AppClass.clickCount);
        assertNull(InterstitialManager.loadingDialog);

        // Due: the clicks are used up and the loading dialog shows until the no-fill answer.
        setOnline(true);
        InterstitialManager.showMainInterstitialIfDue(activity);
        // The clicks are reset to 0 as soon as the ad is requested, before any answer arrives.
        assertEquals(0, AppClass.clickCount);
        assertTrue(InterstitialManager.loadingDialog.isShowing());
        // Draining the looper delivers the failed load, which dismisses the dialog and leaves no
        // ad stored.
        idle();
        assertFalse(InterstitialManager.loadingDialog.isShowing());
        assertNull(InterstitialManager.mainInterstitialAd);
    }

    @Test
    public void onMoveToForeground_requestsAnAppOpenAdOnlyWhenDue() {
        // A created and started plain Activity serves as the preferences source here and later as
        // the current screen.
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().get();
        AppClass.AppOpenAdManager manager = app.appOpenAdManager;

        // Not yet due: the clicks stay and no ad is requested.
        lastShown(activity, 10_000);
        AppClass.clickCount = 3;
        app.onMoveToForeground();
        assertEquals(3, AppClass.clickCount);
        assertFalse(manager.isLoadingAd);

        // Purchased: nothing.
        lastShown(activity, 60_000);
        // From here stored_time stays one minute back and clickCount stays 3, so only purchase and
        // the current screen decide the remaining steps.
        purchased(activity, true);
        app.onMoveToForeground();
        assertEquals(3, AppClass.clickCount);
        assertFalse(manager.isLoadingAd);

        // An excluded screen: nothing.
        purchased(activity, false);
        // Only built, not created, so none of SplashScreen's own start-up code runs; it is handed
        // to onActivityStarted directly.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        app.onActivityStarted(splash);
        app.onMoveToForeground();
        assertEquals(3, AppClass.clickCount);
        assertFalse(manager.isLoadingAd);

        // Due: the clicks are used up and a load starts; the no-fill answer ends it.
        app.onActivityStarted(activity);
        app.onMoveToForeground();
        assertEquals(0, AppClass.clickCount);
        assertTrue(manager.isLoadingAd);
        idle();
        assertFalse(manager.isLoadingAd);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void logOncePerActivity_logsEachActivityClassOnce() {
        // Two instances of one class: the second call must not log, because the flag is kept per
        // class name, not per instance.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Activity again = Robolectric.buildActivity(Activity.class).create().get();
        AdsUtils.logOncePerActivity(activity, "Home_Screen");
        AdsUtils.logOncePerActivity(again, "Home_Screen");
        assertEquals(1, ShadowLog.getLogsForTag("FA").size());
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.contains("Home_Screen"));
        SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", 0);
        // The flag is stored under the local class name plus "34" and becomes false once that
        // class has logged.
        assertFalse(prefs.getBoolean(activity.getLocalClassName() + "34", true));

        // A different activity class has its own flag, so it logs even though another screen
        // already did.
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        AdsUtils.logOncePerActivity(other, "Other_Screen");
        assertEquals(2, ShadowLog.getLogsForTag("FA").size());
    }
}
