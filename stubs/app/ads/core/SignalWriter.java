// Stand-in for the Mobile Ads SDK's writer of a signal into a JSON object (an SDK internal).
package app.ads.core;

public interface SignalWriter {
    void write(Object obj);
}
