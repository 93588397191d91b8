// Stand-in for a coroutines library internal that the subscription continuation keeps (kotlinx.coroutines is served, but it has none of the renamed names that the first commit calls).
package kc;

public class f_2 {
}
