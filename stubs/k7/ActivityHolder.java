// Stand-in for the consent SDK's (UMP) holder of the activity the form is shown over.
package k7;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
