// Stand-in for the protobuf-lite sorted field map's entry iterator (a Mobile Ads SDK internal).
package app.ads.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntryIterator(SortedEntryMap map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Map.Entry<Object, Object> next() {
        return entries.next();
    }

    @Override
    public final void remove() {
        entries.remove();
    }
}
