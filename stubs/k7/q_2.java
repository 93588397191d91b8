// Stand-in for the consent SDK's (UMP) own preferences store, where "consent_status" is kept.
package k7;

import android.content.Context;
import android.content.SharedPreferences;

public final class q_2 {
    public final SharedPreferences b;

    public q_2(Context context) {
        this.b = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
