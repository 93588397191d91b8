/*
 * Takes a freshly loaded consent form and shows it right away over the controller's activity.
 * Apart from logging, it enforces the form's show-once rule through an atomic flag, registers
 * lifecycle callbacks, and hosts the form's view in a full-screen dialog that cannot be cancelled.
 * Each failure detected while showing goes to a ConsentFormDismissListener built for the same
 * controller, not to the load-failure listener.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

import k7.ActivityWatcher;
import k7.SdkError;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentController controller;

    public ConsentFormLoadListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {

        Log.e(((SplashScreen.ConsentTask.Callback) controller.callback).parent.splash.logTag, "onConsentFormLoadSuccess: ");
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");

        ConsentController consentController = controller;

        Log.e(((SplashScreen.ConsentTask.Callback) consentController.callback).parent.splash.logTag, "onRequestShowConsentForm: ");
        Log.d("consentControllerTAG", "onRequestShowConsentForm");

        Activity activity = consentController.activity;
        ConsentFormDismissListener listener = new ConsentFormDismissListener(consentController);

        // Showing must happen on the main thread; anywhere else this throws instead of reporting
        // through the dismiss listener.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        } else {
            // compareAndSet flips shown from false to true atomically, so only the first call
            // shows the form; a repeat call gets an error with code 3.
            if (!consentForm.shown.compareAndSet(false, true)) {
                SdkError error;
                // When loading is true the still-loading message is chosen; otherwise the once-only
                // message is used.
                if (consentForm.loading) {
                    error = new SdkError("Privacy options form is being loading. Please try again later.", 3);
                } else {
                    error = new SdkError("ConsentForm#show can only be invoked once.", 3);
                }
                listener.onConsentFormDismissed(error.toFormError());
            } else {
                // Shows the loaded form in a full-screen translucent dialog
                ActivityWatcher lifecycleCallbacks = new ActivityWatcher(consentForm, activity);
                // The watcher is registered with the application and also kept on the form.
                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                consentForm.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.view);
                // The back key cannot cancel this dialog.
                dialog.setCancelable(false);
                Window dialogWindow = dialog.getWindow();
                // A null window aborts the show after lifecycle callbacks are registered and shown
                // is already true, so a later show attempt is refused.
                if (dialogWindow == null) {
                    SdkError error = new SdkError("Activity with null windows is passed in.", 3);
                    listener.onConsentFormDismissed(error.toFormError());
                } else {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss listener is stored before show, so it is in place by the time
                    // the dialog is visible.
                    consentForm.dismissListener.set(listener);
                    dialog.show();
                    // The dialog is stored on the form only after show returns; the view is then
                    // told that the message was presented, with an empty payload.
                    consentForm.dialog = dialog;
                    consentForm.view.sendEvent("UMP_messagePresented", "");
                }
            }
        }
    }
}
