// Stand-in for the crash reporter's settings JSON transform (an internal of another library).
package app.settings;

import app.crash.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings build(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
