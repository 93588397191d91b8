// Stand-in for the Play Billing library's table of fixed billing results (no Play Store here).
package com.android.billingclient.api;

/** Codes: 0 ok, 3 billing unavailable, 5 developer error, 6 error, -1 disconnected, -2 not supported, -3 timeout. */
public final class e_2 {
    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(-2, "Acknowledging is not supported.");
    public static final c_2 c = new c_2(3, "Billing service unavailable on device.");
    public static final c_2 d = new c_2(5, "Already connecting.");
    public static final c_2 g = new c_2(5, "Unknown product type.");
    public static final c_2 h = new c_2(-2, "Extra buy params are not supported.");
    public static final c_2 i = new c_2(5, "No purchase token.");
    public static final c_2 j = new c_2(6, "Internal error.");
    public static final c_2 k = new c_2(0, "Connected.");
    public static final c_2 l = new c_2(-1, "Not connected to the billing service.");
    public static final c_2 m = new c_2(-3, "The billing service did not answer in time.");
    public static final c_2 n = new c_2(-2, "Subscriptions are not supported.");
    public static final c_2 o = new c_2(-2, "Multi-item buys are not supported.");
    public static final c_2 p = new c_2(-2, "Offer id tokens are not supported.");
    public static final c_2 q = new c_2(-2, "Product details are not supported.");
}
