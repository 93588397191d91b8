/*
 * Continues the splash start once the consent form closes. The error path and the normal path both
 * end in the splash screen's openNextScreen, so the app moves on whether or not consent was given.
 */
package app.support;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

/**
 * Told when the consent form closes (error null) or could not be shown; either way the splash
 * screen goes on.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentController controller;

    public ConsentFormDismissListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // Requires controller.callback to be the splash screen's ConsentTask.Callback; any other
        // callback type throws ClassCastException here.
        SplashScreen splash = ((SplashScreen.ConsentTask.Callback) controller.callback).parent.splash;
        if (error != null) {
            Log.e("consentControllerTAG", "onConsentFormDismissed: " + error.getMessage());
            SplashScreen.onConsentError(splash);
        } else {
            Log.d("consentControllerTAG", "onConsentFormDismissed");
            splash.openNextScreen();
        }
    }
}
