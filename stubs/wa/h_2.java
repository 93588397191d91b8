// Stand-in for Firebase Remote Config's fetch step (no Play services here): there is no Remote
// Config server, so the fetch fails.
package wa;

import com.google.firebase.remoteconfig.internal.b_2;

import java.io.IOException;
import java.util.Map;

import t7.a_2;
import t7.i_2;
import t7.l_2;

public final class h_2 implements a_2<g_2, Void> {
    private final Map<String, String> headers;

    public h_2(b_2 handler, long minimumFetchInterval, Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public i_2<Void> a(i_2<g_2> cachedFetch) {
        return l_2.d(new IOException("No Remote Config server to fetch from ("
                + headers.get("X-Firebase-RC-Fetch-Type") + ")"));
    }
}
