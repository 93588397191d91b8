/*
 * Continuation for a suspending call tagged in its metadata as "first" in Reduce.kt. invokeSuspend
 * stores the resumed result in x, sets the top bit of y, and passes this object back to e0_2.f so
 * the call can go on.
 */
package jc;

import androidx.lifecycle.e0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class f_2<T> extends ContinuationImpl {
    public Ref.ObjectRef v;
    public FirstValueCollector w;
    public Object x;
    public int y;

    public f_2(Continuation<? super f_2> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.x = result;
        y |= 0x80000000;
        return e0_2.f(null, this);
    }
}
