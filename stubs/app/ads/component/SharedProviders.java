// Stand-in for the Mobile Ads SDK's shared providers (an SDK internal).
package app.ads.component;

import app.ads.core.ExecutorProvider;

public final class SharedProviders {
    public static final ExecutorProvider executorProvider = new ExecutorProvider();
}
