// Stand-in for the Mobile Ads SDK's ad click Monitor (an SDK internal).
package app.ads.core;

public interface AdMonitor {
}
