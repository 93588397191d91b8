/*
 * Handles a click message from an ad web view: it records the click into the sink, then resolves
 * the message's URL and hands the result to a ClickCallback on the background executor.
 */
package app.ads.core;

import java.util.Map;

public final class ClickListener implements GmsgHandler {

    public final ClickSink sink;
    public final AdMonitor monitor;
    public final AdReporter reporter;

    public ClickListener(ClickSink sink, AdMonitor monitor, AdReporter reporter) {
        this.sink = sink;
        this.monitor = monitor;
        this.reporter = reporter;
    }

    @Override
    public final void onGmsg(Object obj, Map map) {
        ClickSink sink = this.sink;
        AdMonitor monitor = this.monitor;
        AdReporter reporter = this.reporter;
        AdWebView webView = (AdWebView) obj;
        GmsgHelper.recordClick(map, sink);
        String url = (String) map.get("");
        // Without a URL only a warning is logged; the click has already been recorded above.
        if (url == null) {
            AdsLogger.warn("URL missing from click GMSG.");
        } else {
            FutureUtils.addCallback(GmsgHelper.resolveUrl(webView, url), new ClickCallback(webView, monitor, reporter), AdExecutors.background);
        }
    }
}
