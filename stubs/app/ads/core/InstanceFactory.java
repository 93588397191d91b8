// Stand-in for the Mobile Ads SDK's dependency factory (an SDK internal).
package app.ads.core;

public interface InstanceFactory extends InstanceProvider {
}
