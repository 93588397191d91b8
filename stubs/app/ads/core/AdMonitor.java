// Stand-in for the Mobile Ads SDK's ad click monitor (an SDK internal).
package app.ads.core;

public interface AdMonitor {
}
