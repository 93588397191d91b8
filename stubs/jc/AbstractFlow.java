// Stand-in for the coroutines library's abstract flow base (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package jc;

public abstract class AbstractFlow<T> {
}
