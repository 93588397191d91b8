// Stand-in for the Mobile Ads SDK's future helpers (an SDK internal).
package app.ads.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils {
    /** Waits for the future on the executor and hands its outcome to the callback. */
    public static void addCallback(Future<?> future, ResultCallback callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }
}
