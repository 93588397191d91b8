// Stand-in for the crash reporter's precondition checks (an internal of another library).
package app.util;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
