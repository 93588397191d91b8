// Stand-in for the consent SDK's (UMP) consent information as the form records the answer into it.
package k7;

public final class r_2 {
    private final Provider store;

    public r_2(Provider store, x_2 request) {
        this.store = store;
    }

    /** Stores the status the form's answer gives (3 = obtained). */
    public void a(int status) {
        ((PreferenceStore) store.b()).preferences.edit().putInt("consent_status", status).apply();
    }
}
