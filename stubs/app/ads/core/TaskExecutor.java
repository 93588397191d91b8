// Stand-in for the Mobile Ads SDK's background executor (an SDK internal).
package app.ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    private final Executor pool = Executors.newCachedThreadPool();

    @Override
    public final void execute(Runnable task) {
        pool.execute(task);
    }
}
