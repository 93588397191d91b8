/*
 * Key whose equality uses only timestamp and slot, ignoring name; the hash comes from the
 * timestamp alone, so equal keys always hash equally.
 */
package app.ads.core;

public final class CacheKey {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.timestamp == this.timestamp && cacheKey.slot == this.slot;
    }

    public final String name;
    public final long timestamp;
    public final int slot;
    public CacheKey(int slot, long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
        this.slot = slot;
    }

    @Override
    public final int hashCode() {
        // The cast keeps the low 32 bits, so timestamps 1 and 4294967297 share a hash but stay
        // unequal.
        return (int) this.timestamp;
    }
}
