// Stand-in for the Mobile Ads SDK's ad web view (an SDK internal).
package app.ads.core;

public interface AdWebView {
}
