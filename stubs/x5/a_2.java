// Stand-in for the Google Mobile Ads SDK's ad error (no Play services here).
package x5;

public class a_2 {
    public final int a;
    /** The message the app logs. */
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}
