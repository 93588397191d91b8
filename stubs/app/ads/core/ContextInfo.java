// Stand-in for the Mobile Ads SDK's context info (an SDK internal).
package app.ads.core;

import android.content.Context;

public final class ContextInfo {
    public static ContextInfo of(Context context) {
        return new ContextInfo();
    }
}
