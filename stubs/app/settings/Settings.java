// Stand-in for the crash reporter's settings (an internal of another library).
package app.settings;

import org.json.JSONObject;

public final class Settings {
    public Settings(int settingsVersion, JSONObject json) {
    }
}
