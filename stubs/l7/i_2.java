// Stand-in for an internal of the Firebase Analytics measurement library that AdsUtils names (no Play services here).
package l7;

import java.util.List;

/** A callable function. */
public abstract class i_2 implements o {
    public abstract o a(z3_2 scope, List<o> args);

    @Override
    public Boolean h() {
        return true;
    }
}
