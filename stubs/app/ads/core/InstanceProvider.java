// Stand-in for the Mobile Ads SDK's dependency provider (an SDK internal).
package app.ads.core;

public interface InstanceProvider {
    Object provide();
}
