// Stand-in for the Mobile Ads SDK's app-open ad loader (an SDK internal).
package app.ads.core;

import java.util.concurrent.Executor;

public class AppOpenAdLoader {
    public Object pendingLoad;
    public final EventRelay eventRelay = new EventRelay();
    public final EventLogger eventLogger = new EventLogger();
    public final RequestTracker requestTracker = new RequestTracker();
    public final Executor executor = AdExecutors.background;

    public AppOpenComponent.Builder newComponent(FailureHandler handler) {
        return new AppOpenComponent.Builder();
    }
}
