// Stand-in for the Google Mobile Ads SDK's initialisation listener (no Play services here).
package c6;

public interface b_2 {
    /** Initialisation has completed. */
    void a();
}
