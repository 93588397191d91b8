// Stand-in for the coroutines library's shared-flow slot base (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package kc;

public abstract class AbstractSharedFlowSlot<F> {
    /** Claims the slot for the flow; false when it is taken. */
    public abstract boolean allocateLocked(jc.Flow flow);
}
