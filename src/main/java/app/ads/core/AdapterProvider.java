/*
 * Builds a new AdAdapter on each provide() call from four suppliers: a context, the web view held
 * in a WebViewModule's state, request info, and SDK version info. The second and third constructor
 * arguments are typed only as InstanceProvider but are cast to WebViewModule and
 * RequestInfoProvider at provide time, so any other implementation fails there with a
 * ClassCastException.
 */
package app.ads.core;

import android.content.Context;

public final class AdapterProvider implements InstanceFactory {
    @Override
    public final Object provide() {
        Context context = ((ContextProvider) this.contextSupplier).context();
        AdWebView webView = ((WebViewModule) this.configSupplier).state.webView;
        AdRequestInfo requestInfo = ((RequestInfoProvider) this.dataSupplier).requestInfo();
        SdkVersionInfo versionInfo = ((VersionInfoProvider) this.clientSupplier).versionInfo();
        return new AdAdapter(context, webView, requestInfo, versionInfo);
    }

    public final InstanceProvider contextSupplier;
    public final InstanceProvider configSupplier;
    public final InstanceProvider dataSupplier;
    public final InstanceProvider clientSupplier;
    public AdapterProvider(ContextProvider contextProvider, InstanceProvider configSupplier, InstanceProvider dataSupplier, VersionInfoProvider versionInfoProvider) {
        this.contextSupplier = contextProvider;
        this.configSupplier = configSupplier;
        this.dataSupplier = dataSupplier;
        this.clientSupplier = versionInfoProvider;
    }
}
