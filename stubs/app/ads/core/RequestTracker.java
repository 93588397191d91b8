// Stand-in for the Mobile Ads SDK's request tracker (an SDK internal): no request is tracked.
package app.ads.core;

public class RequestTracker {
    public Object lastRequest() {
        return null;
    }
}
