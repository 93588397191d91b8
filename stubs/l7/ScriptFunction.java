// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

import java.util.List;

/** A callable function. */
public abstract class ScriptFunction implements ScriptValue {
    public abstract ScriptValue call(ScriptScope scope, List<ScriptValue> args);

    @Override
    public Boolean h() {
        return true;
    }
}
