// Stand-in for the data-binding library's mapper base (data binding is not served here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
