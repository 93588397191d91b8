// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

/** An evaluation scope. */
public final class ScriptScope {
    /** Evaluates a value: values here are already evaluated. */
    public ScriptValue b(ScriptValue value) {
        return value;
    }
}
