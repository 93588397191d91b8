// Stand-in for the Mobile Ads SDK's listener module (an SDK internal).
package app.ads.core;

import java.util.Collections;
import java.util.Set;

public class ListenerModule {
    public static Set listenerSet(BundleListener listener, TaskExecutor executor) {
        return Collections.singleton(new ExecutorListener(listener, executor));
    }
}
