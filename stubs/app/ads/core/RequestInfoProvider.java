// Stand-in for the Mobile Ads SDK's provider of the request info (an SDK internal).
package app.ads.core;

public class RequestInfoProvider implements InstanceProvider {
    public final AdRequestInfo info;

    public RequestInfoProvider(AdRequestInfo info) {
        this.info = info;
    }

    public final AdRequestInfo requestInfo() {
        return info;
    }

    @Override
    public final Object provide() {
        return info;
    }
}
