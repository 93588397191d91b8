// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** An evaluation scope. */
public final class z3_2 {
    /** Evaluates a value: values here are already evaluated. */
    public o b(o value) {
        return value;
    }
}
