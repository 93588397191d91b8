// Stand-in for the Play Billing library's table of fixed billing results (no Play Store here).
package com.android.billingclient.api;

/** Codes: 0 ok, 3 billing unavailable, 5 developer error, 6 error, -1 disconnected, -2 not supported, -3 timeout. */
public final class e_2 {
    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(-2, "Client does not support acknowledging purchases.");
    public static final c_2 c = new c_2(3, "Billing service unavailable on device.");
    public static final c_2 d = new c_2(5, "Client is already in the process of connecting to billing service.");
    public static final c_2 g = new c_2(5, "Invalid product type.");
    public static final c_2 h = new c_2(-2, "Client does not support extra params for buy intent.");
    public static final c_2 i = new c_2(5, "Invalid purchase token.");
    public static final c_2 j = new c_2(6, "An internal error occurred.");
    public static final c_2 k = new c_2(0, "Service connection is valid.");
    public static final c_2 l = new c_2(-1, "Service not connected.");
    public static final c_2 m = new c_2(-3, "Timeout communicating with service.");
    public static final c_2 n = new c_2(-2, "Client does not support subscriptions.");
    public static final c_2 o = new c_2(-2, "Client does not support multi-item purchases.");
    public static final c_2 p = new c_2(-2, "Client does not support offer id tokens.");
    public static final c_2 q = new c_2(-2, "Client does not support ProductDetails.");

    private e_2() {
    }
}
