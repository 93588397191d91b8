/*
 * Declares a Future that can also run a given task on a supplied executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void execute(Runnable task, Executor executor);
}
