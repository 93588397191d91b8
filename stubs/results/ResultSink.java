// Stand-in for the tasks library's task completion source (an internal of another library):
// nothing reads the outcome here.
package results;

public class ResultSink {
    /**
     * Both methods ignore their argument, while TaskCompletionSource completes its Task and throws
     * on a second completion.
     */
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
