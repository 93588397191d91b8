package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface c_2<T> {
    /**
     * Takes one value; the Continuation makes each delivery a suspending call.
     */
    Object i(T value, Continuation<? super Unit> continuation);
}
