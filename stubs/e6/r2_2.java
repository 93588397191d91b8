// Stand-in for the Google Mobile Ads SDK's second background initialisation task (no Play services here).
package e6;

import android.content.Context;

public final class r2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public r2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
