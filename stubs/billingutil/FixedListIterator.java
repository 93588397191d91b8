// Stand-in for the Play Billing library's iterator over an immutable list; the one instance here is empty (no Play Store here).
package billingutil;

public final class FixedListIterator extends billinginternal.IndexedIterator {
}
