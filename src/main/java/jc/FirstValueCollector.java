/*
 * Captures the first value a flow emits into a shared Ref.ObjectRef, then stops the collection by
 * throwing. A caller holding the same ref reads the value after it catches the abort. The ref,
 * passed in through the constructor, is the only state.
 */
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

// Stores the emitted value and aborts the collection.
public final class FirstValueCollector implements FlowCollector<Object> {
    /**
     * Owned by the caller; if the flow emits nothing, emit never runs and element keeps whatever
     * the caller put there.
     */
    public final Ref.ObjectRef s;

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // The value is stored before the throw, so the ref holds it after the abort.
        this.s.element = value;
        // Passing this lets a catch site tell this collector's abort apart.
        throw new kc.AbortFlowException(this);
    }

    public FirstValueCollector(Ref.ObjectRef ref) {
        s = ref;
    }
}
