// Stand-in for the consent SDK's (UMP) ConsentInformation. There is no consent server here: its
// update takes the stored "consent_status" as the answer.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import k7.MainThread;
import k7.PreferenceStore;

public final class ConsentInformation {
    public final PreferenceStore store;
    public final Object lock = new Object();
    /** Initialised: the update has answered. */
    public boolean initialized;
    /** The listeners handed to the last update. */
    public OnConsentInfoUpdateSuccessListener successListener;
    public OnConsentInfoUpdateFailureListener failureListener;

    public ConsentInformation(Context context) {
        this.store = new PreferenceStore(context);
    }

    /** Updates the consent information, then answers on the main thread as the SDK does. */
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        successListener = onSuccess;
        failureListener = onFailure;
        // onFailure is never called: this update always succeeds, where the SDK's asks its server
        // and can report errors through onFailure.
        MainThread.handler.post(() -> {
            synchronized (lock) {
                initialized = true;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    /** The consent-info-update success listener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** The consent-info-update failure listener. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
