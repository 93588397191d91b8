// Stand-in for the Mobile Ads SDK's service bundle part (an SDK internal).
package app.ads.core;

public class BundleSignal {
}
