// Stand-in for the crash reporter's settings JSON transform (an internal of another library).
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings build(androidx.lifecycle.g0_2 timeProvider, JSONObject json) throws JSONException;
}
