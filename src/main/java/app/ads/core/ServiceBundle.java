/*
 * Holder whose final fields keep a bundle's config, data source and signal, set once in the
 * constructor.
 */
package app.ads.core;

public final class ServiceBundle {
    public ServiceBundle(BundleConfig config, BundleDataSource dataSource, BundleSignal signal) {
        this.config = config;
        this.dataSource = dataSource;
        this.signal = signal;
    }

    public final BundleConfig config;
    public final BundleDataSource dataSource;
    public final BundleSignal signal;
}
