/*
 * Handles a failed consent form load by logging under the splash screen's tag, passing that splash
 * screen to SplashScreen.onConsentError, and logging the error message under the controller tag.
 */
package app.support;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

public final class ConsentFormFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentController controller;

    public ConsentFormFailureListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        // The cast requires the controller's callback to be a SplashScreen.ConsentTask.Callback;
        // any other implementation throws ClassCastException.
        SplashScreen.ConsentTask.Callback splashCallback = (SplashScreen.ConsentTask.Callback) controller.callback;
        Log.e(splashCallback.parent.splash.logTag, "onConsentFormLoadFailure: ");
        SplashScreen.onConsentError(splashCallback.parent.splash);
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + error.getMessage());
    }
}
