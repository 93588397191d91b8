// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package q7;

public final class t1_2 {
    public static final t1_2 a = new t1_2();
}
