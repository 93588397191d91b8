// Stand-in for the protobuf-lite schema description of a message (a Mobile Ads SDK internal).
package app.ads.core;

public final class MessageSchemaInfo {
    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
