// Stand-in for the Mobile Ads SDK's ad component (an SDK internal).
package app.ads.core;

public class AdComponent {
}
