// Stand-in for the Play Billing library's BillingFlowParams (no Play Store here).
package com.android.billingclient.api;

import java.util.ArrayList;

import billingutil.FixedList;

/** Buy-flow fields as InappActivity fills them: a has package name, b account id, c profile id,
 *  d update params, e product params, f SKU details, g personalised offer. */
public final class b_2 {
    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public FixedList e;
    public ArrayList f;
    public boolean g;

    /** One product's params (none are built here). */
    public static final class a_2 {
    }

    /** Subscription update: a old purchase token, b original external transaction id, c and d proration modes. */
    public static final class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
