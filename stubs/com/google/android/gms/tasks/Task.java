// Stand-in for the Play services Tasks API's task (no Play services here): a result or a
// failure, and the work waiting for it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Whether the task has completed. */
    public synchronized boolean isComplete() {
        return complete;
    }

    /** Adds a listener that runs on the main thread once the task has completed. */
    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }

    /** Continues, whatever this task's outcome, with the task the continuation makes of it. */
    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<T, R> continuation) {
        final Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

    /** Continues with the task the continuation makes of the result; a failure passes on. */
    public <R> Task<R> onSuccessTask(final Executor executor, final SuccessContinuation<? super T, R> continuation) {
        final Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            if (failure != null) {
                next.set(null, failure);
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

    /**
     * A second call overwrites the outcome with no error, and listeners already run are not run
     * again; the library's TaskCompletionSource.setResult throws IllegalStateException once the
     * task is complete.
     */
    void set(T result, Exception failure) {
        List<Runnable> ready;
        synchronized (this) {
            this.result = result;
            this.failure = failure;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void follow(final Task<T> other) {
        other.whenComplete(() -> set(other.result, other.failure));
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
