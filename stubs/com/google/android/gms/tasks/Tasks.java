// Stand-in for the Play services Tasks API's helpers (no Play services here).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    /** Runs the callable on the executor; the task completes with its result or failure. */
    public static <T> Task<T> call(Executor executor, final Callable<T> callable) {
        final Task<T> task = new Task<>();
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
    public static <T> Task<T> forException(Exception failure) {
        Task<T> task = new Task<>();
        task.set(null, failure);
        return task;
    }

    /** A task that has completed with the result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.set(result, null);
        return task;
    }
}
