// Stand-in for the Mobile Ads SDK's version info (an SDK internal).
package app.ads.core;

public class SdkVersionInfo {
}
