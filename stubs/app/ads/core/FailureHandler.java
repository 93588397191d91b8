// Stand-in for the Mobile Ads SDK's failure handler (an SDK internal).
package app.ads.core;

public interface FailureHandler {
}
