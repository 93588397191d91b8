// Stand-in for the Play Billing library's SkuDetails (no Play Store here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details read from its JSON (b). */
public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The product type, e.g. "subs". */
    public String a() {
        return b.optString("type");
    }
}
