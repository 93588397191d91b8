// Stand-in for the coroutines library's flow-abort exception (kotlinx.coroutines is not served here).
package kc;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    /** The collector that aborted the flow. */
    public final Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
