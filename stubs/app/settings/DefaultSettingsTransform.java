// Stand-in for the crash reporter's transform giving default settings (an internal of another library).
package app.settings;

import app.crash.common.CurrentTimeProvider;

import org.json.JSONObject;

public class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings build(CurrentTimeProvider timeProvider, JSONObject json) {
        return new Settings(json.optInt("settings_version"), new JSONObject());
    }
}
