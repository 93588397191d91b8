// Stand-in for the Mobile Ads SDK's event listener (an SDK internal).
package app.ads.core;

public class DefaultEventListener {
}
