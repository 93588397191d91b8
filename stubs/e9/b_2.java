// Stand-in for the consent SDK's (UMP) form-dismissed listener (no Play services here).
package e9;

import com.google.android.ump.FormError;

public interface b_2 {
    /** error is null when the user closed the form. */
    void a(FormError error);
}
