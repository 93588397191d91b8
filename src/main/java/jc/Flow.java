/*
 * Declares a source of values of type T that pushes each one into a FlowCollector when collect
 * runs; MutableStateFlow extends it.
 */
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow<T> {
    /**
     * Pushes values into the given collector; the Continuation makes it a suspending call.
     */
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
