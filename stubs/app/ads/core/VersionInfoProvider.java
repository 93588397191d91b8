// Stand-in for the Mobile Ads SDK's provider of its version info (an SDK internal).
package app.ads.core;

public class VersionInfoProvider implements InstanceProvider {
    public final SdkVersionInfo info;

    public VersionInfoProvider(SdkVersionInfo info) {
        this.info = info;
    }

    public final SdkVersionInfo versionInfo() {
        return info;
    }

    @Override
    public final Object provide() {
        return info;
    }
}
