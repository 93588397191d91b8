/*
 * Holds the suspended state of SubscribedFlowCollector.onSubscription between suspensions. When
 * the coroutine resumes, invokeSuspend stores the result, flags the call as a resume and calls
 * onSubscription again with this object. The collector is fixed at construction.
 */
package jc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin's coroutine debug support reads this annotation to name the class, source file and method
 * for this continuation in stack traces.
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class OnSubscriptionContinuation extends ContinuationImpl {
    public SubscribedFlowCollector v;
    public kc.f_2 w;
    // The value or failure the coroutine was resumed with.
    public Object x;
    // Only its top bit is set by invokeSuspend; the lower bits are left as they were.
    public int z;
    public final SubscribedFlowCollector<Object> y;

    // The caller's continuation becomes this one's completion, so ContinuationImpl passes it
    // whatever onSubscription finally returns.
    public OnSubscriptionContinuation(SubscribedFlowCollector<Object> collector, Continuation<? super OnSubscriptionContinuation> continuation) {
        super((Continuation) continuation);
        // Keeps the collector so invokeSuspend can re-enter its onSubscription with this continuation.
        y = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.x = result;
        // Sets the sign bit of z to mark a resumed call; the result is kept in x first.
        z |= 0x80000000;
        return y.onSubscription(this);
    }
}
