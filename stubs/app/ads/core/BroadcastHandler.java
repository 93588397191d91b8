// Stand-in for the Mobile Ads SDK's owner of a broadcast receiver (an SDK internal).
package app.ads.core;

public interface BroadcastHandler {
    void handle(int what);
}
