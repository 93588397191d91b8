// Stand-in for the Mobile Ads SDK's listener paired with the executor it runs on (an SDK internal).
package app.ads.core;

import java.util.concurrent.Executor;

public final class ExecutorListener {
    public ExecutorListener(Object listener, Executor executor) {
    }
}
