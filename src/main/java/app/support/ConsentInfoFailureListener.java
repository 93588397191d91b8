/*
 * Handles a failed consent-information update: it logs the message under the splash screen's tag,
 * hands that splash screen to SplashScreen.onConsentError, then logs the full error under the
 * controller tag.
 */
package app.support;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentController controller;

    public ConsentInfoFailureListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ConsentCallback callback = controller.callback;
        String message = error.getMessage();

        // The cast requires the controller's callback to be a SplashScreen.ConsentTask.Callback;
        // any other implementation throws ClassCastException.
        SplashScreen.ConsentTask.Callback splashCallback = (SplashScreen.ConsentTask.Callback) callback;
        Log.e(splashCallback.parent.splash.logTag, "onInitializationError: " + message);
        SplashScreen.onConsentError(splashCallback.parent.splash);

        Log.e("consentControllerTAG", "onInitializationError: " + error);

    }
}
