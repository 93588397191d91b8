// Stand-in for Firebase Remote Config's config container (no Play services here).
package wa;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class g_2 {
    /** The fetch time given to defaults. */
    public static final Date g = new Date(0L);

    /** The key/value pairs. */
    public final JSONObject a;

    public g_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization,
            long templateVersion) throws JSONException {
        a = new JSONObject(configs.toString());
    }
}
