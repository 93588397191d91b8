// Stand-in for the protobuf-lite builder base (a Mobile Ads SDK internal): builds on a new instance.
package app.ads.core;

public class MessageBuilder {
    public final Object instance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.instance = defaultInstance.dynamicMethod(defaultInstance, 4);
    }

    public final void ensureMutable() {
    }
}
