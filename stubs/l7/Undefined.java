// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** The undefined value. */
public final class Undefined implements ScriptValue {
    @Override
    public Boolean h() {
        return false;
    }
}
