// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** A script value. */
public interface ScriptValue {
    /** Its truth value. */
    Boolean h();
}
