// Stand-in for the Mobile Ads SDK's signal module (an SDK internal).
package app.ads.core;

public class SignalModule {
    public Object signal;
}
