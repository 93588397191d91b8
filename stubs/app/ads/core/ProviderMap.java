// Stand-in for the Mobile Ads SDK's map of providers (an SDK internal).
package app.ads.core;

import java.util.LinkedHashMap;

public final class ProviderMap {
    public ProviderMap(LinkedHashMap entries) {
    }
}
