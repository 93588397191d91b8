// Stand-in for the protobuf-lite marker of a message or builder type (a Mobile Ads SDK internal).
package app.ads.core;

public interface ProtoMessageType {
}
