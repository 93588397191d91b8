// Stand-in for the Mobile Ads SDK's ad click reporter (an SDK internal).
package app.ads.core;

public interface AdReporter {
}
