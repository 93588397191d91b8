/*
 * One subscriber slot of a StateFlowImpl. Its state is a single Object that stateUpdater can read
 * and swap atomically. A null state means the slot is free; allocateLocked claims it by writing
 * StateFlowKt.NONE, and from then on any non-null state keeps the slot taken.
 */
package jc;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowSlot extends kc.AbstractSharedFlowSlot<StateFlowImpl<?>> {
    /**
     * The field must stay a volatile Object named "_state"; otherwise the updater fails to build
     * when the class loads.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class,
            "_state");
    public volatile Object _state = null;

    // Claims the slot only while no state has been set.
    @Override
    public final boolean allocateLocked(Flow flow) {
        boolean allocated;
        // Returns false once any state is set; only an empty slot is claimed.
        if (_state != null) {
            allocated = false;
        } else {
            // The slot now holds NONE rather than a value, which is enough for the next
            // allocateLocked to return false until something resets _state.
            _state = StateFlowKt.NONE;
            allocated = true;
        }
        return allocated;
    }
}
