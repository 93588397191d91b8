// Stand-in for the Play services Tasks API's task (no Play services here): a result or a
// failure, and the work waiting for it.
package t7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {
    private boolean complete;
    private T result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Whether the task has completed. */
    public synchronized boolean m() {
        return complete;
    }

    /** Adds a listener that runs on the main thread once the task has completed. */
    public i_2<T> c(final d_2<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.a(this)));
        return this;
    }

    /** Continues, whatever this task's outcome, with the task the continuation makes of it. */
    public <R> i_2<R> g(final Executor executor, final a_2<T, R> continuation) {
        final i_2<R> next = new i_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.a(this));
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

    /** Continues with the task the continuation makes of the result; a failure passes on. */
    public <R> i_2<R> n(final Executor executor, final h_2<? super T, R> continuation) {
        final i_2<R> next = new i_2<>();
        whenComplete(() -> executor.execute(() -> {
            if (failure != null) {
                next.set(null, failure);
                return;
            }
            try {
                next.follow(continuation.a(result));
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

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

    private void follow(final i_2<T> other) {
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
