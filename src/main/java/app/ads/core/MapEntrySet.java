/*
 * Entry-set view backed by a SortedEntryMap: size, clear, iteration and removal act directly on
 * the map, and add stores an entry's key and value through putEntry.
 */
package app.ads.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry whose key already maps to an equal value is rejected; a different value for the
        // same key is written over the old one.
        if (contains(entry)) {
            return false;
        }
        this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values are compared by identity first, so two nulls count as a match.
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Only an exact match of key and value removes the key.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    public final SortedEntryMap map;
    public MapEntrySet(SortedEntryMap entryMap) {
        super();
        this.map = entryMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
