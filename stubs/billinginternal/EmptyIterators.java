// Stand-in for the Play Billing library's shared empty iterator (no Play Store here).
package billinginternal;

public final class EmptyIterators {
    public static final IndexedIterator EMPTY = new IndexedIterator();
}
