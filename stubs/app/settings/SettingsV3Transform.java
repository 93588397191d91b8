// Stand-in for the crash reporter's version 3 settings transform (an internal of another library).
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsV3Transform implements SettingsTransform {
    @Override
    public final Settings build(androidx.lifecycle.g0_2 timeProvider, JSONObject json) throws JSONException {
        return new Settings(json.getInt("settings_version"), json);
    }
}
