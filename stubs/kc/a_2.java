// Stand-in for the coroutines library's flow-abort exception (kotlinx.coroutines is not served here).
package kc;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public a_2(Object owner) {
        super("The collector needs no more values.");
    }
}
