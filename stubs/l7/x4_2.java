// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

import java.util.List;

/** Argument checks. */
public final class x4_2 {
    /** At least count arguments. */
    public static void i(String name, int count, List<o> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters");
        }
    }

    /** At most count arguments. */
    public static void j(String name, int count, List<o> args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters");
        }
    }
}
