// Stand-in for the Play Billing library's immutable list (no Play Store here).
package billingutil;

import java.util.AbstractList;

public abstract class FixedList<E> extends AbstractList<E> {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator();
}
