// Stand-in for the Google Mobile Ads SDK's second background initialisation task (no Play services here):
// the same task as q2_2.
package e6;

import android.content.Context;

public final class r2_2 extends q2_2 {
    public r2_2(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
