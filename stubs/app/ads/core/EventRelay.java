// Stand-in for the Mobile Ads SDK's ad event relay (an SDK internal).
package app.ads.core;

import app.ads.client.AdErrorInfo;

public class EventRelay {
    public void reportFailure(AdErrorInfo errorInfo) {
    }
}
