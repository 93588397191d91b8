// Stand-in for the coroutines library's abstract flow base (kotlinx.coroutines is not served here).
package jc;

public abstract class a_2<T> {
}
