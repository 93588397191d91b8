// Stand-in for the coroutines library's "no state" marker of a state flow slot (kotlinx.coroutines
// is served, but its classes do not fit the project's own copies of the flow types in jc).
package jc;

public final class StateFlowKt {
    public static final Object NONE = new Object();
}
