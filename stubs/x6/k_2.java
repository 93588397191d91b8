// Stand-in for the Play services object helpers.
package x6;

import java.util.Objects;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
