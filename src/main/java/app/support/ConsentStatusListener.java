package app.support;

/**
 * Success listener of the consent-information update: asks the controller for the consent status.
 */
public final class ConsentStatusListener implements e9.d_2 {

    public final ConsentController controller;

    public ConsentStatusListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void a() {
        controller.requestConsent();
    }
}
