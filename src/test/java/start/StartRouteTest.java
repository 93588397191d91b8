package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.support.ConsentController;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Issue 4: the start route through consent, and ConsentController's rules. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static Class<?> next(SplashScreen splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void startRoute_firstRunLaterRunAndRequiredConsent() {
        // Fresh data: straight on to the language screen.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(LanguageActivity.class, next(splash));
        assertTrue(splash.isFinishing());

        // After the first run: WelcomeBack.
        prefs("PREFERENCE").edit().putBoolean("isLang", false).commit();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(WelcomeBack.class, next(splash));

        // Consent required: the form shows first, and its dismissal continues the route.
        prefs("consent_information").edit().putInt("consent_status", 2).commit();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ViewGroup content = form.findViewById(android.R.id.content);
        ((k7.k_2) content.getChildAt(0)).b.performClick();
        assertFalse(form.isShowing());
        assertEquals(WelcomeBack.class, next(splash));
        assertEquals(3, prefs("consent_information").getInt("consent_status", 0));
    }

    private static List<String> statusLogs() {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SplashScreen")) {
            if (item.msg.startsWith("onConsentStatus: ")) {
                found.add(item.msg.substring("onConsentStatus: ".length()));
            }
        }
        return found;
    }

    @Test
    public void requestConsent_mapsStoredStatusForTheCallback() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // stored -> reported: 0 unknown -> 4, 1 not required -> 2, 2 required -> 1, 3 obtained -> 3
        int[][] cases = {{0, 4}, {1, 2}, {2, 1}, {3, 3}};
        for (int[] c : cases) {
            prefs("consent_information").edit().putInt("consent_status", c[0]).commit();
            ShadowLog.clear();
            new SplashScreen.ConsentTask(splash).run();
            assertEquals("stored " + c[0], List.of(String.valueOf(c[1])), statusLogs());
        }
        // An unknown stored value is only logged: the callback hears nothing and the route waits.
        shadowOf(splash).clearNextStartedActivities();
        prefs("consent_information").edit().putInt("consent_status", 7).commit();
        ShadowLog.clear();
        new SplashScreen.ConsentTask(splash).run();
        assertTrue(statusLogs().isEmpty());
        assertNull(next(splash));
    }

    @Test
    public void canRequestAds_onlyWhenNotRequiredOrObtained() {
        ConsentController controller = new ConsentController(null);
        assertFalse(controller.canRequestAds()); // no consent information
        controller.consentInformation = new k7.g1_2(RuntimeEnvironment.getApplication());
        int[] stored = {0, 1, 2, 3};
        boolean[] allowed = {false, true, false, true};
        for (int i = 0; i < stored.length; i++) {
            prefs("consent_information").edit().putInt("consent_status", stored[i]).commit();
            assertEquals("stored " + stored[i], allowed[i], controller.canRequestAds());
        }
        // Before initialization the stored status is not read.
        controller.consentInformation.e = false;
        assertFalse(controller.canRequestAds());
    }
}
