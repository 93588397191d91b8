// Stand-in for Firebase Remote Config's config container (no Play services here).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    /** The fetch time given to defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    /** The key/value pairs. */
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments,
            JSONObject personalization, long templateVersion) throws JSONException {
        // Keeps only the pairs; the library also keeps fetchTime, experiments, personalization and
        // templateVersion.
        configsJson = new JSONObject(configs.toString());
    }
}
