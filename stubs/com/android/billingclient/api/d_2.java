// Stand-in for the Play Billing library's SkuDetailsParams and its builder (no Play Store here).
package com.android.billingclient.api;

import java.util.List;

/** A details query; its builder takes the product type (a) and product ids (b). */
public final class d_2 {
    public static final class a_2 {
        public String a;
        public List<String> b;

        public d_2 a() {
            return new d_2();
        }
    }
}
