// Stand-in for the Play services Tasks API's helpers (no Play services here).
package t7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    /** Runs the callable on the executor; the task completes with its result or failure. */
    public static <T> i_2<T> c(final Callable<T> callable, Executor executor) {
        final i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.set(callable.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    /** A task that has failed. */
    public static <T> i_2<T> d(Exception failure) {
        i_2<T> task = new i_2<>();
        task.set(null, failure);
        return task;
    }

    /** A task that has completed with the result. */
    public static <T> i_2<T> e(T result) {
        i_2<T> task = new i_2<>();
        task.set(result, null);
        return task;
    }
}
