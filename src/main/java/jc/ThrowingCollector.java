/*
 * A collector whose emit always throws, so any collection using it ends at the first value. It
 * keeps no state.
 */
package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Any delivered value ends in a NullPointerException, since throwing null raises one.
        throw null;
    }
}
