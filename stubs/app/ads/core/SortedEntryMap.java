// Stand-in for the protobuf-lite sorted field map (a Mobile Ads SDK internal).
package app.ads.core;

import java.util.TreeMap;

public class SortedEntryMap extends TreeMap<Object, Object> {
    public final Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}
