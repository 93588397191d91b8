/*
 * Reads the stored consent status and reports it to a callback. When consent is required, it
 * builds and loads a consent form. The status counts only after the consent information is marked
 * initialized, checked under its lock; before that it is treated as 0. For status 2,
 * requestConsent wires providers into a form whose load result reaches a ConsentFormLoadListener
 * or ConsentFormFailureListener bound to this controller. Both consentInformation and callback
 * must be set before requestConsent runs, since it uses them unchecked; canRequestAds returns
 * false when consentInformation is null.
 */
package app.support;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

import app.ads.core.c4_2;

import k7.InstanceProvider;
import k7.Provider;
import k7.SdkError;
import k7.n_2;
import k7.FormData;
import k7.r_2;
import k7.PreferenceStoreProvider;
import k7.u_2;
import k7.x_2;
import k7.DelegatingProvider;
import k7.MemoizingProvider;

public final class ConsentController {

    public Activity activity;

    public ConsentInformation consentInformation;

    public ConsentCallback callback;

    public ConsentController(SplashScreen activity) {
        this.activity = activity;
    }

    // Ads may be requested once consent is not required (1) or obtained (3)
    public final boolean canRequestAds() {
        ConsentInformation info = this.consentInformation;
        if (info != null) {
            // Only the initialized flag is read under the lock; the preference read happens after
            // the lock is released.
            Object lock = info.lock;
            boolean initialized;
            boolean obtained;
            synchronized (lock) {
                initialized = info.initialized;
            }
            int consentStatus;
            // Before initialization the stored value is ignored, so ads stay blocked even if an
            // earlier run stored 1 or 3.
            if (!initialized) {
                consentStatus = 0;
            } else {
                consentStatus = info.store.preferences.getInt("consent_status", 0);
            }

            obtained = consentStatus == 1 || consentStatus == 3;

            if (obtained) {
                return true;
            }
        }

        return false;
    }

    public final void requestConsent() {
        ConsentInformation info = this.consentInformation;

        int consentStatus;
        Object lock = info.lock;
        boolean initialized;
        synchronized (lock) {
            initialized = info.initialized;
        }

        if (!initialized) {
            consentStatus = 0;
        } else {
            consentStatus = info.store.preferences.getInt("consent_status", 0);
        }

        // Stored statuses map to different callback codes: 0 gives 4, 1 gives 2, 2 gives 1 and 3
        // gives 3.
        switch (consentStatus) {

            case 0:

                this.callback.onConsentStatus(4);
                Log.d("consentControllerTAG", "consentStatus: UNKNOWN");
                break;

            case 1:

                this.callback.onConsentStatus(2);
                Log.d("consentControllerTAG", "consentStatus: NOT_REQUIRED");
                break;

            case 2:

                this.callback.onConsentStatus(1);
                Log.d("consentControllerTAG", "consentStatus: REQUIRED");

                Activity currentActivity = this.activity;
                ConsentFormLoadListener formLoadListener = new ConsentFormLoadListener(this);
                ConsentFormFailureListener formFailureListener = new ConsentFormFailureListener(this);
                n_2 formFactory = u_2.a(currentActivity).c();

                // The callback has already received code 1 at this point, so a call off the main
                // thread reports REQUIRED and then throws without loading a form.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }

                FormData formData = formFactory.formData.get();

                // With no form data nothing can be shown, so the failure listener receives an
                // error with code 3 and no form is built.
                if (formData == null) {

                    SdkError error = new SdkError("No available form can be built.", 3);
                    formFailureListener.onConsentFormLoadFailure(error.toFormError());

                } else {

                    c4_2 builder = (c4_2) formFactory.a.b();
                    builder.t = formData;
                    k7.ComponentFactory factory = (k7.ComponentFactory) builder.factory;
                    InstanceProvider application = factory.application;
                    // The preference store is wrapped in MemoizingProvider and the same wrapper
                    // goes to both the request parameters and the form provider.
                    Provider store = MemoizingProvider.of(new PreferenceStoreProvider(application));
                    InstanceProvider formDataProvider = new InstanceProvider(formData);
                    // The slot starts empty and is handed to the request parameters before the
                    // form provider exists; it is filled below once that provider is built.
                    DelegatingProvider formSlot = new DelegatingProvider();

                    Provider context = factory.context;
                    k7.FormConfiguration configuration = factory.configuration;
                    Provider executor = factory.executor;
                    x_2 requestParams = new x_2(application, store, context, configuration, formSlot, executor);

                    r_2 concreteConsentInformation = new r_2(store, requestParams);

                    Provider networkClient = factory.networkClient;
                    Provider formProvider = MemoizingProvider.of(new k7.ConsentFormProvider(application, networkClient, store, executor, formDataProvider, concreteConsentInformation));

                    // A slot that already has a delegate throws IllegalStateException rather than
                    // being overwritten.
                    if (formSlot.delegate != null) {
                        throw new IllegalStateException();
                    } else {
                        formSlot.delegate = formProvider;

                        // The form is resolved through the slot, and load reports to
                        // formLoadListener on success or to formFailureListener on failure.
                        ConsentForm form = (ConsentForm) formSlot.b();

                        form.load(formLoadListener, formFailureListener);
                    }
                }
                break;

            case 3:

                this.callback.onConsentStatus(3);
                Log.d("consentControllerTAG", "consentStatus: OBTAINED");
                break;

            default:

                // Statuses outside 0 to 3 are only logged, and the callback is not invoked.
                Log.d("consentControllerTAG", "consentInformation is null");
        }
    }
}
