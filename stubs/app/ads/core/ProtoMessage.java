// Stand-in for the protobuf-lite message base that the Mobile Ads SDK's messages extend (an SDK internal).
package app.ads.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    public static final Map<Class<?>, ProtoMessage> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> cls, ProtoMessage defaultInstance) {
        defaults.put(cls, defaultInstance);
    }

    /** Operation ids: 4 makes a new mutable instance, 5 a builder, 6 answers the default instance. */
    public Object dynamicMethod(ProtoMessage message, int methodId) {
        return null;
    }

    public final Object createBuilder() {
        return dynamicMethod(this, 5);
    }
}
