// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package w8;

public final class l_2 {
}
