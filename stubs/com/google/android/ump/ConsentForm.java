// Stand-in for the consent SDK's (UMP) ConsentForm: loads on the device, shows in the dialog the
// caller builds, records the user's answer and reports the dismissal.
package com.google.android.ump;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import k7.ActivityHolder;
import k7.ActivityWatcher;
import k7.FormView;
import k7.FormData;
import k7.r_2;

public final class ConsentForm {
    public final Application application;
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Dialog dialog;
    public FormView view;
    /** Set once the form has been shown. */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<ActivityWatcher> lifecycleCallbacks = new AtomicReference<>();
    /** True while the form is still loading. */
    public boolean loading = true;
    private final FormData data;
    private final r_2 information;

    public ConsentForm(Application application, FormData data, r_2 information) {
        this.application = application;
        this.data = data;
        this.information = information;
    }

    /** Builds the form's view (there is no page to fetch here) and reports it loaded. */
    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
        // onFailed is never called here, unlike the SDK, where loading the form can fail and
        // report through that listener.
        view = new FormView(application, data.text, this);
        loading = false;
        onLoaded.onConsentFormLoadSuccess(this);
    }

    /** The user answered: consent is obtained, the dialog closes and the dismissal is reported. */
    public void onAnswer() {
        information.a(3);
        close();
        OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Closes the dialog and stops watching the activity. */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ActivityWatcher callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    /** The form-dismissed listener. */
    public interface OnConsentFormDismissedListener {
        /** error is null when the user closed the form. */
        void onConsentFormDismissed(FormError error);
    }
}
