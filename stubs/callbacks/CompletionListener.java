// Stand-in for the crash reporter's completion listener (an internal of another library).
package callbacks;

public interface CompletionListener {
    void onComplete(Exception e);
}
