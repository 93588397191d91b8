// Stand-in for the Mobile Ads SDK's ad event source (an SDK internal).
package app.ads.core;

public class EventSource {
    public EventRelay appOpenRelay;
}
