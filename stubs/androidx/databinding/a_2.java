// Stand-in for the data-binding library's mapper base (DataBinderMapper; data binding is not served here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {
    /** The mappers this one depends on; none by default. */
    public List<a_2> a() {
        return new ArrayList<>();
    }
}
