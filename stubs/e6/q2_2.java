// Stand-in for the Google Mobile Ads SDK's background initialisation task (no Play services here).
package e6;

import android.content.Context;

public class q2_2 implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public q2_2(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
