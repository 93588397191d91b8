// Stand-in for the Mobile Ads SDK's context resolution (an SDK internal).
package app.ads.core;

import android.content.Context;

public final class ContextResolver {
    public static Context resolve(Context context) {
        return context;
    }
}
