// Stand-in for the tasks library's task (an internal of another library).
package app.tasks;

public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives the stored result even before completion or after failure, while the Tasks library's
     * getResult throws in both cases.
     */
    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public final synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
