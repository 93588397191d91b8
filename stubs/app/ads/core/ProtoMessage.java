// Stand-in for the protobuf-lite message base that the Mobile Ads SDK's messages extend (an SDK internal).
package app.ads.core;

public abstract class ProtoMessage {
    /** Registers a message type's default instance; nothing looks one up here. */
    public static void registerDefault(Class<?> cls, ProtoMessage defaultInstance) {
    }

    /** Operation ids: 4 makes a new mutable instance, 5 a builder, 6 answers the default instance. */
    public Object dynamicMethod(ProtoMessage message, int methodId) {
        return null;
    }

    public final Object createBuilder() {
        return dynamicMethod(this, 5);
    }
}
