// Stand-in for the Mobile Ads SDK's GMSG helpers (an SDK internal).
package app.ads.core;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class GmsgHelper {
    public static void recordClick(Map map, ClickSink sink) {
    }

    public static Future<String> resolveUrl(AdWebView webView, String url) {
        return CompletableFuture.completedFuture(url);
    }
}
