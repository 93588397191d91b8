// Stand-in for the Mobile Ads SDK's ad signal (an SDK internal).
package app.ads.core;

public class AdSignal {
}
