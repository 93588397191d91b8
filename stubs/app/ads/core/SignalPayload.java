// Stand-in for the Mobile Ads SDK's signal message (an SDK internal).
package app.ads.core;

public final class SignalPayload extends ProtoMessage {
    public static void setAppSetId(SignalPayload payload, String appSetId) {
    }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int methodId) {
        // Only operation 4 gets an answer here, so createBuilder() and a request for the default
        // instance give null, unlike protobuf-lite messages, which return a builder and the
        // default instance.
        return methodId == 4 ? new SignalPayload() : null;
    }
}
