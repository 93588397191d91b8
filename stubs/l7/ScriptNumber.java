// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** A number. */
public final class ScriptNumber implements ScriptValue {
    public final Double a;

    public ScriptNumber(Double value) {
        a = value;
    }

    @Override
    public Boolean h() {
        return !a.isNaN() && a != 0;
    }
}
