// Stand-in for the coroutines library's subscribed flow collector (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SubscribedFlowCollector<T> {
    /** Runs the subscription action; there is none here, so it completes at once. */
    public Object onSubscription(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
