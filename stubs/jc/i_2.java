// Stand-in for the coroutines library's state flow (kotlinx.coroutines is not served here).
package jc;

public class i_2<T> {
}
