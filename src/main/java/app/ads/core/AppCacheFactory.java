/*
 * Creates a new AppCache on each call from the injected context and the static background
 * executor.
 */
package app.ads.core;

import android.content.Context;

import app.ads.component.SharedProviders;

public final class AppCacheFactory implements InstanceFactory {
    @Override
    public final Object provide() {
        TaskExecutor executor = AdExecutors.background;
        ProvisionChecks.checkProvided(executor);
        Context context = ((ContextProvider) this.contextSupplier).context();
        return new AppCache(context, executor);
    }

    public final InstanceProvider contextSupplier;
    public final InstanceProvider executor;

    /**
     * Only the context provider comes from the caller; the executor provider is taken from
     * SharedProviders.
     */
    public AppCacheFactory(ContextProvider contextProvider) {
        ExecutorProvider executorProvider = SharedProviders.executorProvider;
        this.executor = executorProvider;
        this.contextSupplier = contextProvider;
    }
}
