// Stand-in for the Mobile Ads SDK's tracker module (an SDK internal).
package app.ads.core;

public class TrackerModule {
    public TrackerModule(ContextInfo contextInfo, TrackerConfig config) {
    }
}
