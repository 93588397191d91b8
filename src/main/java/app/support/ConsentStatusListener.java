package app.support;

/**
 * Holds only the controller reference and declares no callback method of its own.
 */
public final class ConsentStatusListener implements e9.d_2 {

    public final ConsentController controller;

    public ConsentStatusListener(ConsentController controller) {
        this.controller = controller;
    }
}
