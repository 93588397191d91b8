// Stand-in for the consent SDK's (UMP) form-load failure listener.
package e9;

import com.google.android.ump.FormError;

public interface g_2 {
    void b(FormError error);
}
