// Stand-in for the Play Billing library's BillingResult (no Play Store here).
package com.android.billingclient.api;

/** A response code (a) with its debug message (b). */
public final class c_2 {
    public int a;
    public String b;

    public c_2() {
    }

    c_2(int code, String message) {
        a = code;
        b = message;
    }
}
