// Stand-in for the coroutines library's state flow (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package jc;

public class StateFlowImpl<T> {
}
