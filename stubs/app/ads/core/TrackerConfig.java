// Stand-in for the Mobile Ads SDK's tracker configuration (an SDK internal).
package app.ads.core;

public class TrackerConfig {
}
