// Stand-in for the crash reporter's version 3 settings transform (an internal of another library).
package app.settings;

import app.crash.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsV3Transform implements SettingsTransform {
    @Override
    public final Settings build(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException {
        return new Settings(json.getInt("settings_version"), json);
    }
}
