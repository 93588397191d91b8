// Stand-in for the tasks library's task completion source (an internal of another library).
package results;

public class ResultSink {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
