/*
 * Launcher that runs the start-up chain. ConsentTask builds the consent controller and requests a
 * consent update; its listeners end in Callback or, when a form is shown, in the form's dismissal,
 * and every path calls openNextScreen. That method waits, loads the interstitial into the static
 * adManager when consent and purchase state allow it, picks the next screen from the "isLang" flag
 * and finishes this activity.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.support.ConsentCallback;
import app.support.ConsentController;
import app.support.ConsentInfoFailureListener;
import app.support.ConsentStatusListener;
import base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/**
 * The launcher. It asks for consent and, once consent answers (a status, an error, or the form's
 * dismissal), waits AppClass.responseWaitingTime for remote config's ad ids, requests the
 * interstitial and opens the language screen on a first run, else WelcomeBack.
 */
public class SplashScreen extends BaseActivity {

    public String logTag = "SplashScreen";

    /** The one interstitial, loaded here and shown by the next screens once it has loaded. */
    public static InterstitialAd adManager;

    /**
     * Set by ConsentTask.run before the update is requested; openNextScreen relies on it being
     * non-null.
     */
    public ConsentController consentController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new ConsentTask(this).run();
    }

    public static void onConsentError(SplashScreen splash) {
        Log.e(splash.logTag, "onConsentError: continuing without a consent answer");
        // An error does not block the start; the app proceeds exactly as it would on a normal
        // answer.
        splash.openNextScreen();
    }

    /**
     * Consent has answered: after the wait for remote config, request the interstitial if allowed,
     * then leave for the next screen.
     */
    public void openNextScreen() {
        // The ad id and the flags are read inside the runnable, after the delay, not at the moment
        // it is posted.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (consentController.canRequestAds() && !AppClass.isPurchased(this)) {
                // The load completes asynchronously, after this activity has finished. Its result
                // lands in the static adManager, which is why that field outlives the screen.
                InterstitialAd.load(this, AppClass.interstitialAdId, new AdRequest(new AdRequest.Builder()), new SplashAdLoadCallback(logTag));
            }
            // "isLang" stays true (or unset) until the welcome screen is passed.
            boolean firstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isLang", true);
            // Example: on a fresh install there is no "isLang" key, so the default true sends the
            // user to LanguageActivity; once the flag is set to false, the start goes to
            // WelcomeBack.
            startActivity(new Intent(this, firstRun ? LanguageActivity.class : WelcomeBack.class));
            // finish() removes the splash screen from the back stack, so Back from the next screen
            // does not return here.
            finish();
        }, AppClass.responseWaitingTime);
    }

    /** Keeps a loaded interstitial in adManager for the next screens to show. */
    public static final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
        public final String logTag;

        public SplashAdLoadCallback(String logTag) {
            this.logTag = logTag;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Log.d(logTag, "Interstitial loaded.");
            adManager = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Log.d(logTag, "Interstitial failed to load: " + adError.getMessage());
            // Cleared on failure so later screens never show a stale ad from an earlier load.
            adManager = null;
        }
    }

    /** Builds the consent controller for the splash screen and asks for the consent information's update. */
    public static final class ConsentTask implements Runnable {
        public final SplashScreen splash;

        public ConsentTask(SplashScreen splash) {
            this.splash = splash;
        }

        @Override
        public void run() {
            ConsentController controller = new ConsentController(splash);
            controller.consentInformation = k7.u_2.a(splash).b();
            // ConsentFormDismissListener casts controller.callback to this Callback type to find
            // the splash screen, so the callback is set before the update is requested.
            controller.callback = new Callback(this);
            splash.consentController = controller;
            controller.consentInformation.requestConsentInfoUpdate(splash,
                    new ConsentStatusListener(controller), new ConsentInfoFailureListener(controller));
        }

        public static final class Callback implements ConsentCallback {
            public final ConsentTask parent;

            public Callback(ConsentTask parent) {
                this.parent = parent;
            }

            /** 4 unknown, 2 not required, 1 required, 3 obtained (as ConsentController maps them). */
            @Override
            public void onConsentStatus(int status) {
                Log.d(parent.splash.logTag, "onConsentStatus: " + status);
                // Required: the form is shown next, and its dismissal continues the start.
                if (status != 1) {
                    // Any other status, including 4 (unknown), continues the start right away.
                    parent.splash.openNextScreen();
                }
            }
        }
    }
}
