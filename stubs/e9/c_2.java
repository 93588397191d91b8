// Stand-in for the consent SDK's (UMP) consent-info-update failure listener.
package e9;

import com.google.android.ump.FormError;

public interface c_2 {
    void a(FormError error);
}
