// Stand-in for the Mobile Ads SDK's app cache (an SDK internal).
package app.ads.core;

import android.content.Context;

public class AppCache {
    public AppCache(Context context, TaskExecutor executor) {
    }
}
