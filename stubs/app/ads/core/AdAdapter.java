// Stand-in for the Mobile Ads SDK's ad adapter (an SDK internal).
package app.ads.core;

import android.content.Context;

public class AdAdapter {
    public AdAdapter(Context context, AdWebView webView, AdRequestInfo requestInfo, SdkVersionInfo versionInfo) {
    }
}
