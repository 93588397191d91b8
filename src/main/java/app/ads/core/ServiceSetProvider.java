/*
 * Provides listeners chosen by type, each wrapped with the shared background executor. Type 0
 * gives a set holding one listener, or an empty set when the second provider yields a null JSON
 * object. Type 1 gives a single listener chosen by the useAlternateListener flag, not a set. Every
 * other type gives the set built by ListenerModule.
 */
package app.ads.core;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import app.ads.client.AdsClient;

public final class ServiceSetProvider implements InstanceFactory {
    @Override
    public final Object provide() {
        switch (this.type) {
            case 0:
                JsonConfigListener jsonListener = (JsonConfigListener) this.dependencySupplier.provide();
                TaskExecutor executor = AdExecutors.background;
                ProvisionChecks.checkProvided(executor);
                // For example, a null JSON config yields Collections.emptySet(), so the JSON
                // listener is fetched but not included.
                Set singleton = ((JSONObject) ((InstanceProvider) this.dependency).provide()) == null ? Collections.emptySet() : Collections.singleton(new ExecutorListener(jsonListener, executor));
                ProvisionChecks.checkProvided(singleton);
                return singleton;
            case 1:
                DefaultEventListener defaultListener = (DefaultEventListener) this.dependencySupplier.provide();
                TaskExecutor executor2 = AdExecutors.background;
                ProvisionChecks.checkProvided(executor2);
                // The flagged listener is provided even when the flag turns out to be off.
                FlaggedEventListener flaggedListener = (FlaggedEventListener) ((InstanceProvider) this.dependency).provide();
                Flag flag = AdsConstants.useAlternateListener;
                return ((Boolean) AdsClient.instance.flagReader.read(flag)).booleanValue() ? new ExecutorListener(flaggedListener, executor2) : new ExecutorListener(defaultListener, executor2);
            default:
                BundleListener bundleListener = (BundleListener) this.dependencySupplier.provide();
                TaskExecutor executor3 = AdExecutors.background;
                ProvisionChecks.checkProvided(executor3);
                Set listeners = ListenerModule.listenerSet(bundleListener, executor3);
                ProvisionChecks.checkProvided(listeners);
                return listeners;
        }
    }

    public final int type;
    public final Object dependency;
    public final InstanceProvider dependencySupplier;
    public ServiceSetProvider(InstanceProvider dependencySupplier, InstanceProvider dependency, int type) {
        this.type = type;
        this.dependencySupplier = dependencySupplier;
        this.dependency = dependency;
    }
    /**
     * This constructor fixes type 2, so provide() takes the default branch; the stored module is
     * not an InstanceProvider, so the cast in the other branches would fail.
     */
    public ServiceSetProvider(ListenerModule module, InstanceProvider dependencySupplier) {
        this.type = 2;
        this.dependency = module;
        this.dependencySupplier = dependencySupplier;
    }
}
