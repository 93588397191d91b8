// Stand-in for the tasks library's continuation (an internal of another library).
package app.tasks;

public interface CompletionStep {
    Object onComplete(PendingTask task);
}
