/*
 * Collects named providers in a LinkedHashMap, keeping insertion order, and wraps them in a
 * ProviderMap.
 */
package app.ads.core;

import java.util.LinkedHashMap;

public final class ParamMap extends ProviderMapBuilder {

    public ParamMap(int i) {
        super(i);
    }

    public final void putSupplier(String key, InstanceProvider provider) {
        this.addEntry(key, provider);
    }

    public final ProviderMap build() {
        // The inherited entries field must be a LinkedHashMap or this cast fails.
        return new ProviderMap((LinkedHashMap) this.entries);
    }
}
