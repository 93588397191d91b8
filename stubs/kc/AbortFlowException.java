// Stand-in for the coroutines library's flow-abort exception (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package kc;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    /**
     * The owner is dropped here, while kotlinx.coroutines keeps it so flow operators can check
     * whose abort it is.
     */
    public AbortFlowException(Object owner) {
        super("The collector needs no more values.");
    }
}
