// Stand-in for the Play Billing library's iterator over an immutable list; the one instance here is empty (no Play Store here).
package billinginternal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
