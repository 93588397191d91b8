// Stand-in for the crash reporter's transform giving default settings (an internal of another library).
package app.settings;

import org.json.JSONObject;

public class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings build(androidx.lifecycle.g0_2 timeProvider, JSONObject json) {
        return new Settings(json.optInt("settings_version"), new JSONObject());
    }
}
