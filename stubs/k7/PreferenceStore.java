// Stand-in for the consent SDK's (UMP) own preferences store, where "consent_status" is kept.
package k7;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
