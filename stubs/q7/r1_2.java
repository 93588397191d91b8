// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package q7;

/** Supplies a value. */
public interface r1_2 {
    Object a_7();
}
