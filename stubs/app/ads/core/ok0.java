// Stand-in for a Google Mobile Ads SDK internal that AdsUtils names (no Play services here).
package app.ads.core;

import org.json.JSONObject;

public interface ok0 {
    Object b(JSONObject json);

    JSONObject e(Object value);
}
