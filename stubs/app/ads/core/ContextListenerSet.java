// Stand-in for the Mobile Ads SDK's set of context listeners (an SDK internal).
package app.ads.core;

import android.content.Context;

import java.util.Set;

public class ContextListenerSet {
    public ContextListenerSet(Context context, Set listeners, AdRequestInfo requestInfo) {
    }
}
