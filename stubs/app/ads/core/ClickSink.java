// Stand-in for the Mobile Ads SDK's ad click ClickSink (an SDK internal).
package app.ads.core;

public interface ClickSink {
}
