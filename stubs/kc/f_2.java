// Stand-in for a coroutines library internal that the subscription continuation keeps (kotlinx.coroutines is served, but its classes do not fit the project's own copies of the flow types in jc).
package kc;

public class f_2 {
}
