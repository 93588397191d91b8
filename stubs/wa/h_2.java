// Stand-in for Firebase Remote Config's fetch step (no Play services here): there is no Remote
// Config server, so the fetch fails.
package wa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.io.IOException;
import java.util.Map;

public final class h_2 implements Continuation<g_2, Void> {
    private final Map<String, String> headers;

    public h_2(b_2 handler, long minimumFetchInterval, Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Task<Void> then(Task<g_2> cachedFetch) {
        return Tasks.forException(new IOException("No Remote Config server to fetch from ("
                + headers.get("X-Firebase-RC-Fetch-Type") + ")"));
    }
}
