// Stand-in for the coroutines library's flow-abort exception (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package kc;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public AbortFlowException(Object owner) {
        super("The collector needs no more values.");
    }
}
