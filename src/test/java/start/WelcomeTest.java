/*
 * Robolectric tests that click the buttons of WelcomeActivity and WelcomeBack and check that each
 * click opens MainActivity with the extra "value" set to "welcome" and finishes the screen. For
 * WelcomeBack the static SplashScreen.adManager is replaced by an InterstitialAd subclass that
 * records the activity handed to show, and clearInterstitial resets it after every test so the
 * replacement does not carry over into other tests in the same process.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welcome and welcome-back screens' buttons. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @After
    public void clearInterstitial() {
        // The field is static, so without this reset the fake interstitial would stay set for
        // whatever test runs next.
        SplashScreen.adManager = null;
    }

    private static void assertOpensMainWithWelcome(Activity activity) {
        // Removes the start it checks from the shadow's queue, so each call checks the next start
        // in turn.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class, shadowOf(intent).getIntentClass());
        assertEquals("welcome", intent.getStringExtra("value"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomeContinueAndSkip_clearFirstRunAndOpenMain() {
        // A new activity is built for each button, because the first click already finishes its
        // activity.
        for (int id : new int[] {R.id.continueBtn, R.id.skipBtn}) {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // Set to true first, so the false read at 217 proves the click wrote it; that read
            // also defaults to true, so a key left unset would fail too.
            activity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isLang", true).commit();
            activity.findViewById(id).performClick();
            assertFalse(activity.getSharedPreferences("PREFERENCE", 0).getBoolean("isLang", true));
            assertOpensMainWithWelcome(activity);
        }
    }

    @Test
    public void welcomeBackContinue_opensMainThenShowsLoadedInterstitial_toolbarBackOpensMain() {
        // A one-element array, so the anonymous class below can record the activity it is shown
        // over.
        final Activity[] shownOver = new Activity[1];
        SplashScreen.adManager = new InterstitialAd() {
            // Ignoring the callback means no full-screen events ever reach WelcomeBack from this
            // fake.
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOver[0] = activity;
            }
        };
        WelcomeBack activity = Robolectric.buildActivity(WelcomeBack.class).setup().get();
        activity.findViewById(R.id.continueBtn).performClick();
        assertOpensMainWithWelcome(activity);
        // The interstitial is shown over the WelcomeBack screen itself, not over the MainActivity
        // it opens.
        assertSame(activity, shownOver[0]);

        // adManager is still the fake here, since the reset only runs after the test.
        activity = Robolectric.buildActivity(WelcomeBack.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Drops any start queued while building, so the check at 244 sees only the start caused by
        // the navigation click.
        shadowOf(activity).getNextStartedActivity();
        toolbar.getChildAt(0).performClick(); // the navigation button
        assertOpensMainWithWelcome(activity);
    }
}
