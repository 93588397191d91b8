// Stand-in for the consent SDK's (UMP) ConsentForm: loads on the device, shows in the dialog the
// caller builds, records the user's answer and reports the dismissal.
package com.google.android.ump;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import k7.j_2;
import k7.k_2;
import k7.o;
import k7.p_2;
import k7.r_2;

public final class ConsentForm {
    public final Application a;
    public final p_2 b = new p_2();
    public Dialog f;
    public k_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final AtomicReference<OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();
    /** True while the form is still loading. */
    public boolean l = true;
    private final o data;
    private final r_2 information;

    public ConsentForm(Application application, o data, r_2 information) {
        this.a = application;
        this.data = data;
        this.information = information;
    }

    /** Builds the form's view (there is no page to fetch here) and reports it loaded. */
    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
        g = new k_2(a, data.a, this);
        l = false;
        onLoaded.onConsentFormLoadSuccess(this);
    }

    /** The user answered: consent is obtained, the dialog closes and the dismissal is reported. */
    public void c() {
        information.a(3);
        d();
        OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Closes the dialog and stops watching the activity. */
    public void d() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        j_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    /** The form-dismissed listener. */
    public interface OnConsentFormDismissedListener {
        /** error is null when the user closed the form. */
        void onConsentFormDismissed(FormError error);
    }
}
