// Stand-in for the coroutines library's abstract flow base (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package jc;

public abstract class AbstractFlow<T> {
}
