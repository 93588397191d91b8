// Stand-in for the Mobile Ads SDK's ad configuration (an SDK internal).
package app.ads.core;

public class AdConfiguration {
}
