// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

import java.util.List;

/** Argument checks. */
public final class ArgumentChecks {
    /** At least count arguments. */
    public static void atLeast(String name, int count, List<ScriptValue> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters");
        }
    }

    /** At most count arguments. */
    public static void atMost(String name, int count, List<ScriptValue> args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters");
        }
    }
}
