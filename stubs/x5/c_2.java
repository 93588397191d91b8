// Stand-in for the Google Mobile Ads SDK's AdListener (no Play services here).
package x5;

public abstract class c_2 {
    /** The ad failed to load. */
    public void b(j_2 error) {
    }

    /** The ad was clicked. */
    public void r0() {
    }
}
