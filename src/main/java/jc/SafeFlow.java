/*
 * Wraps a suspending block that receives a FlowCollector as a flow of T. The block is stored as
 * given in s, and nothing in this class calls it.
 */
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class SafeFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> s;

    public SafeFlow(Function2 block) {
        // Unchecked cast through the raw type; a block of another shape fails only when called.
        this.s = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) block;
    }
}
