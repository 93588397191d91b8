// Stand-in for the Mobile Ads SDK's provider of its background executor (an SDK internal).
package app.ads.core;

public final class ExecutorProvider implements InstanceProvider {
    @Override
    public final Object provide() {
        return AdExecutors.background;
    }
}
