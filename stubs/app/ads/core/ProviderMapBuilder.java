// Stand-in for the Mobile Ads SDK's builder of a map of providers (an SDK internal).
package app.ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProviderMapBuilder {
    public final Map<String, InstanceProvider> entries;

    public ProviderMapBuilder(int size) {
        this.entries = new LinkedHashMap<>(size);
    }

    public final void addEntry(String key, InstanceProvider provider) {
        entries.put(key, provider);
    }
}
