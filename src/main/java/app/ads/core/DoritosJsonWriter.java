/*
 * Writes the two doritos strings into a child object of the given JSON object, under the keys
 * doritos and doritos_v2.
 */
package app.ads.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.InternalLog;
import app.ads.util.JsonUtils;

public final class DoritosJsonWriter implements SignalWriter {
    @Override
    public final void write(Object obj) {
        try {
            JSONObject target = JsonUtils.childObject("", (JSONObject) obj);
            target.put("doritos", this.doritosValue);
            target.put("doritos_v2", this.doritosValueV2);
        } catch (JSONException unused) {
            InternalLog.log("Failed putting doritos string.");
        }
    }

    public final String doritosValue;
    public final String doritosValueV2;
    public DoritosJsonWriter(String doritosValue, String doritosValueV2) {
        this.doritosValue = doritosValue;
        this.doritosValueV2 = doritosValueV2;
    }
}
