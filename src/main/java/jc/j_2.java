package jc;

import androidx.activity.n_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class j_2 extends kc.c_2<i_2<?>> {
    /**
     * The field must stay a volatile Object named "_state"; otherwise the updater fails to build
     * when the class loads.
     */
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class,
            "_state");
    public volatile Object _state = null;

    // Claims the slot only while no state has been set.
    @Override
    public final boolean a(Flow flow) {
        boolean allocated;
        // Returns false once any state is set; only an empty slot is claimed.
        if (_state != null) {
            allocated = false;
        } else {
            _state = n_2.s;
            allocated = true;
        }
        return allocated;
    }
}
