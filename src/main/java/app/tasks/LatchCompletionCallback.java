/*
 * Turns a completion callback into an outcome on a ResultSink. An exception is passed on as is;
 * otherwise the stored payload is delivered as the result. When awaitCompletion is set, a
 * successful completion first starts a thread running an IndexedRunnable that holds the worker and
 * a one-count latch. The calling thread then blocks on that latch for up to two seconds before
 * delivering.
 */
package app.tasks;

import callbacks.CompletionListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import results.ResultSink;

import runnables.IndexedRunnable;

import shared.Payload;
import shared.SharedExecutors;

public final class LatchCompletionCallback implements CompletionListener {
    public final TaskWorker worker;
    public final ResultSink callback;
    public final boolean awaitCompletion;
    public final Payload result;

    public LatchCompletionCallback(TaskWorker worker, ResultSink callback, boolean awaitCompletion, Payload result) {
        this.worker = worker;
        this.callback = callback;
        this.awaitCompletion = awaitCompletion;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception e) {
        TaskWorker worker = this.worker;
        ResultSink callback = this.callback;
        boolean awaitCompletion = this.awaitCompletion;
        Payload result = this.result;
        if (e != null) {
            // On failure only the exception is reported, and setResult is never called.
            callback.setException(e);
        }
        else {
            if (awaitCompletion) {
                CountDownLatch latch = new CountDownLatch(1);
                // The new thread's runnable holds the latch, so only a count-down ends the wait
                // before two seconds pass.
                new Thread(new IndexedRunnable(worker, 2, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                // Reading the shared executor makes sure its holder class is initialised.
                ExecutorService executor = SharedExecutors.executor;
                // Wait up to two seconds for the latch, ignoring interrupts but restoring the flag afterwards.
                boolean interrupted = false;
                try {
                    long remainingNanos = unit.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            // The boolean from await is ignored, so the loop exits both when the
                            // count reaches zero and when time runs out.
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException interruption) {
                            // The wait restarts with the time left. If the interrupt comes at 0.5
                            // s, about 1.5 s remain; once the deadline has passed the value is
                            // zero or less and the next await returns at once.
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        // The interrupt flag is restored so the caller can still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Delivered whether or not the latch reached zero within the wait.
            callback.setResult(result);
        }
    }
}
