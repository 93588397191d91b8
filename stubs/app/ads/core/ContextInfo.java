// Stand-in for the Mobile Ads SDK's context info (an SDK internal).
package app.ads.core;

import android.content.Context;

public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }

    public static ContextInfo of(Context context) {
        return new ContextInfo(context);
    }
}
