package app.support;

import com.google.android.ump.ConsentInformation;

/**
 * Success listener of the consent-information update: asks the controller for the consent status.
 */
public final class ConsentStatusListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentController controller;

    public ConsentStatusListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        controller.requestConsent();
    }
}
