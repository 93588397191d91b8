// Stand-in for the Play Billing library's immutable list, as BillingSetupListener names it (no Play Store here).
package billinginternal;

import java.util.AbstractList;

public final class ImmutableListImpl extends AbstractList<Object> {
    public static final ImmutableListImpl EMPTY = new ImmutableListImpl();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
