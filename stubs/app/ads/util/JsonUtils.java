// Stand-in for the Mobile Ads SDK's JSON helpers (an SDK internal).
package app.ads.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /** The child object under name, made and put there when absent. */
    public static JSONObject childObject(String name, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }
}
