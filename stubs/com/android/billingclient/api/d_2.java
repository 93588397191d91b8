// Stand-in for the Play Billing library's SkuDetailsParams and its builder (no Play Store here).
package com.android.billingclient.api;

import java.util.List;

/** The product type (a) and product ids (b) of a details query. */
public final class d_2 {
    public final String a;
    public final List<String> b;

    d_2(String type, List<String> skus) {
        a = type;
        b = skus;
    }

    public static final class a_2 {
        public String a;
        public List<String> b;

        public d_2 a() {
            return new d_2(a, b);
        }
    }
}
