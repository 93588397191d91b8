// Stand-in for the Firebase Analytics log-event task (no Play services here): it writes the
// event to Logcat.
package l7;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params,
            boolean fromUser) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: origin=" + (origin == null ? "app" : origin) + ", name=" + name + ", params=" + params);
    }
}
