// Stand-in for the collections library's array-backed immutable list (an internal of another library).
package app.collect;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayFixedList<E> extends FixedList<E> {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    private final Object[] array;

    public ArrayFixedList(Object[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<E> iterator() {
        return (Iterator<E>) Arrays.asList(array).iterator();
    }

    @Override
    public final int size() {
        return array.length;
    }
}
