// Stand-in for the Play Billing library's immutable list, as BillingSetupListener names it (no Play Store here):
// the same empty list as billingutil.EmptyFixedList.
package billinginternal;

import billingutil.EmptyFixedList;

public final class ImmutableListImpl extends EmptyFixedList {
    public static final ImmutableListImpl EMPTY = new ImmutableListImpl();
}
