// Stand-in for the tasks library's task completion source (an internal of another library).
package app.tasks;

public class CompletionSource {
    public final PendingTask task = new PendingTask();

    /**
     * Overwrites even a completed task; the Tasks library's setResult throws on a task that is
     * already complete.
     */
    public final void setResult(Object result) {
        task.setResult(result);
    }
}
