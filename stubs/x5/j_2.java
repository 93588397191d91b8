// Stand-in for the Google Mobile Ads SDK's load error (no Play services here).
package x5;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every load here: there is no ad server, so no ad fills. */
    public static j_2 noFill(String adUnitId) {
        return new j_2(3, "No fill: no ad for " + adUnitId, "com.google.android.gms.ads");
    }
}
