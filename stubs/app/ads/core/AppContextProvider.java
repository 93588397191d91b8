// Stand-in for the Mobile Ads SDK's provider of the application context (an SDK internal).
package app.ads.core;

public final class AppContextProvider implements InstanceProvider {
    public final ContextProvider contextProvider;

    public AppContextProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        return contextProvider.context().getApplicationContext();
    }
}
