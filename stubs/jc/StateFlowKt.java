// Stand-in for the coroutines library's "no state" marker of a state flow slot (kotlinx.coroutines
// is served, but it has none of the renamed names that the first commit calls).
package jc;

public final class StateFlowKt {
    public static final Object NONE = new Object();
}
