package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface b_2<T> {
    /**
     * Pushes values into the given collector; the Continuation makes it a suspending call.
     */
    Object a(c_2<? super T> collector, Continuation<? super Unit> continuation);
}
