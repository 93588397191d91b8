// Stand-in for the Mobile Ads SDK's listener paired with the executor it runs on (an SDK internal).
package app.ads.core;

import java.util.concurrent.Executor;

public final class ExecutorListener {
    public final Object listener;
    public final Executor executor;

    public ExecutorListener(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
