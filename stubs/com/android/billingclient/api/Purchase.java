// Stand-in for the Play Billing library's Purchase (no Play Store here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase read from its JSON (c). */
public final class Purchase {
    public final JSONObject c;

    /**
     * Takes only the JSON; Play Billing's Purchase constructor also takes the signature.
     */
    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
