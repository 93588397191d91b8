// Stand-in for a coroutines library internal that the subscription continuation keeps (kotlinx.coroutines is not served here).
package kc;

public class f_2 {
}
