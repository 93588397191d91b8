/*
 * The receiving end that a Flow's collect passes values to, one emit call per value.
 */
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    /**
     * Takes one value; the Continuation makes each delivery a suspending call.
     */
    Object emit(T value, Continuation<? super Unit> continuation);
}
