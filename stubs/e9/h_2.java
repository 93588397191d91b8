// Stand-in for the consent SDK's (UMP) form-load success listener.
package e9;

public interface h_2 {
    void f(com.google.android.ump.ConsentForm consentForm);
}
