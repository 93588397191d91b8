// Stand-in for the consent SDK's (UMP) UserMessagingPlatform: only its form-load listeners.
package com.google.android.ump;

public final class UserMessagingPlatform {

    /** The form-load success listener. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** The form-load failure listener. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
