// Stand-in for the coroutines library's subscribed flow collector (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class l_2<T> {
    /** Runs the subscription action; there is none here, so it completes at once. */
    public Object a(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
