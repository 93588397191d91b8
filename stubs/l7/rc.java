// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** A feature switch: there is no flag service here, so it keeps its default. */
public final class rc {
    public static final rc t = new rc();

    public rc a() {
        return this;
    }

    public boolean i() {
        return false;
    }
}
