// Stand-in for the collections library's immutable list (an internal of another library).
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class FixedList<E> extends FixedCollection<E> {
    public static final Itr EMPTY_ITERATOR = new Itr();

    /** An iterator over no elements. */
    public static final class Itr implements Iterator<Object> {
        @Override
        public final boolean hasNext() {
            return false;
        }

        @Override
        public final Object next() {
            throw new NoSuchElementException();
        }
    }
}
