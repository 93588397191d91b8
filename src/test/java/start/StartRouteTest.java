/*
 * Robolectric tests that drive SplashScreen by writing the shared-preference values its start
 * route reads, building the activity, letting time pass on the main looper's clock with idle, and
 * then reading the outcome. The outcome comes from the splash's log messages (logged, adRequests,
 * statusLogs) and from the next started activity (next). Preferences written in one phase stay in
 * place for the splashes built later in the same test method, so each phase of the first test
 * inherits the earlier phases' values. The last test checks ConsentController.canRequestAds on its
 * own, with its consentInformation field assigned by hand.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import app.support.ConsentController;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import k7.FormView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start route through consent and the wait for remote config, and ConsentController's rules. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    /**
     * Mode 0 is MODE_PRIVATE. The stores belong to Robolectric's application, so the splash reads
     * the same values the test writes here.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Lets ms pass on the main looper's clock, running what falls due. */
    private static void idle(long ms) {
        // With ms of 0 the clock does not move, and only messages already due run, such as a
        // callback that was just posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** What follows prefix in each of the splash's log messages that start with it. */
    private static List<String> logged(String prefix) {
        List<String> found = new ArrayList<>();
        // ShadowLog keeps collecting messages until ShadowLog.clear, so a phase that must see no
        // earlier messages clears the log first.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SplashScreen")) {
            if (item.msg.startsWith(prefix)) {
                // Keeps only the part after the prefix. For example, "onConsentStatus: 2" with
                // prefix "onConsentStatus: " gives "2".
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /** The unit ids of the splash's interstitial requests, read from their no-fill answers. */
    private static List<String> adRequests() {
        // Each no-fill message adds one entry, so a unit id requested twice appears twice.
        return logged("Interstitial failed to load: No fill: no ad for ");
    }

    private static Class<?> next(SplashScreen splash) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call consumes one start, and it gives null once none are left.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void startRoute_waitsForRemoteConfig_firstRunLaterRunRequiredConsentPurchasedAndFailedUpdate() {
        // A first start where consent is not required: once the consent update has answered, the
        // splash waits response_waiting_time (5000 ms in the remote config defaults), then requests
        // the interstitial under InterstitialAd_id_main.
        prefs("consent_information").edit().putInt("consent_status", 1).commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The boundary of the 5000 ms wait: at 4999 ms nothing has happened yet, and the single
        // millisecond more at 81 brings both the request and the start.
        idle(4999);
        assertTrue(adRequests().isEmpty());
        assertNull(next(splash));
        idle(1);
        assertEquals(List.of("ca-app-pub-3940256099942544/1033173712"), adRequests());
        // PREFERENCE/isLang has not been written yet, so this first start goes to
        // LanguageActivity.
        assertEquals(LanguageActivity.class, next(splash));
        assertTrue(splash.isFinishing());

        // After the first run: WelcomeBack.
        prefs("PREFERENCE").edit().putBoolean("isLang", false).commit();
        // consent_status is still 1 from the first phase, so only isLang differs from the first
        // start.
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(5000);
        assertEquals(WelcomeBack.class, next(splash));

        // Consent required: the form shows once the update has answered, and its dismissal
        // continues the route.
        prefs("consent_information").edit().putInt("consent_status", 2).commit();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Even after 5000 ms nothing has started while the form is up, so the route does not go on
        // until the form is dismissed.
        idle(5000);
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The form's content view holds a FormView as its first child, and clicking that view's
        // button dismisses the dialog.
        ViewGroup content = form.findViewById(android.R.id.content);
        ((FormView) content.getChildAt(0)).button.performClick();
        assertFalse(form.isShowing());
        // The 5000 ms wait runs again after the dismissal before WelcomeBack opens.
        idle(5000);
        assertEquals(WelcomeBack.class, next(splash));

        // Purchased: no request.
        prefs("inapp").edit().putBoolean("value", true).commit();
        // Clears the no-fill messages from the earlier phases, so the empty check at 113 covers
        // only this splash.
        ShadowLog.clear();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(5000);
        assertEquals(WelcomeBack.class, next(splash));
        assertTrue(adRequests().isEmpty());

        // A failed update (into the failure listener the splash handed over) still opens the next screen.
        splash.consentController.consentInformation.failureListener.onConsentInfoUpdateFailure(new FormError(2, "no network"));
        idle(5000);
        assertEquals(WelcomeBack.class, next(splash));
    }

    private static List<String> statusLogs() {
        return logged("onConsentStatus: ");
    }

    @Test
    public void requestConsent_mapsStoredStatusForTheCallback() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // stored -> reported: 0 unknown -> 4, 1 not required -> 2, 2 required -> 1, 3 obtained -> 3
        int[][] cases = {{0, 4}, {1, 2}, {2, 1}, {3, 3}};
        for (int[] c : cases) {
            prefs("consent_information").edit().putInt("consent_status", c[0]).commit();
            ShadowLog.clear();
            // A new ConsentTask is run directly on the one splash each time, and idle(0) then runs
            // the callback it posted.
            new SplashScreen.ConsentTask(splash).run();
            idle(0);
            // The message names the stored value, so a failing case shows which mapping broke.
            assertEquals("stored " + c[0], List.of(String.valueOf(c[1])), statusLogs());
        }
        // An unknown stored value is only logged: the callback hears nothing and the route waits.
        idle(10000);
        shadowOf(splash).clearNextStartedActivities();
        prefs("consent_information").edit().putInt("consent_status", 7).commit();
        ShadowLog.clear();
        new SplashScreen.ConsentTask(splash).run();
        // 10000 ms is twice the 5000 ms wait, so any start this run caused would be queued by now.
        idle(10000);
        assertTrue(statusLogs().isEmpty());
        assertNull(next(splash));
    }

    @Test
    public void canRequestAds_onlyWhenNotRequiredOrObtained() {
        // With no consent information at all, the answer is false.
        ConsentController controller = new ConsentController(null);
        assertFalse(controller.canRequestAds()); // no consent information
        controller.consentInformation = new ConsentInformation(RuntimeEnvironment.getApplication());
        // Before the update has answered the stored status is not read.
        prefs("consent_information").edit().putInt("consent_status", 1).commit();
        assertFalse(controller.canRequestAds());
        // An empty success listener is enough, because idle(0) lets the update answer and unlock
        // the reading of the stored status.
        controller.consentInformation.requestConsentInfoUpdate(null, () -> { }, null);
        idle(0);
        int[] stored = {0, 1, 2, 3};
        boolean[] allowed = {false, true, false, true};
        for (int i = 0; i < stored.length; i++) {
            // After one update the stored status is read again on every call, so changing the
            // preference alone changes the answer: only 1 and 3 allow ads.
            prefs("consent_information").edit().putInt("consent_status", stored[i]).commit();
            assertEquals("stored " + stored[i], allowed[i], controller.canRequestAds());
        }
    }
}
