// Stand-in for the Mobile Ads SDK's callback of a resolved click URL (an SDK internal).
package app.ads.core;

public final class ClickCallback implements ResultCallback {
    public ClickCallback(AdWebView webView, AdMonitor monitor, AdReporter reporter) {
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
