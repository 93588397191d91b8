// Stand-in for the coroutines library's shared-flow slot base (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package kc;

public abstract class AbstractSharedFlowSlot<F> {
    /** Claims the slot for the flow; false when it is taken. */
    public abstract boolean allocateLocked(jc.Flow flow);
}
