// Stand-in for the coroutines library's state flow (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package jc;

public class StateFlowImpl<T> {
}
