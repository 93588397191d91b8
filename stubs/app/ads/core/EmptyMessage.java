// Stand-in for the protobuf-lite empty message (a Mobile Ads SDK internal).
package app.ads.core;

public final class EmptyMessage extends ProtoMessage {
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int methodId) {
        return methodId == 4 ? new EmptyMessage() : methodId == 6 ? DEFAULT_INSTANCE : null;
    }
}
