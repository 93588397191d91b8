// Stand-in for the Google Mobile Ads SDK's AdListener relay (no Play services here).
package e6;

public final class u3_2 {
    public final x5.c_2 a;

    public u3_2(x5.c_2 listener) {
        a = listener;
    }
}
