// Stand-in for the Mobile Ads SDK's request info (an SDK internal).
package app.ads.core;

public class AdRequestInfo {
}
