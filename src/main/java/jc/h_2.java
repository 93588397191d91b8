package jc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import v0.u_2;

import xb.p_2;

public final class h_2<T> extends a_2<T> {
    public final p_2<c_2<? super T>, Continuation<? super Unit>, Object> s;

    public h_2(u_2 block) {
        // Unchecked cast through the raw type; a block of another shape fails only when called.
        this.s = (p_2<c_2<? super T>, Continuation<? super Unit>, Object>) (p_2) block;
    }
}
