// Stand-in for the Mobile Ads SDK's ad click sink (an SDK internal).
package app.ads.core;

public interface ClickSink {
}
