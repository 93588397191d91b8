// Stand-in for the protobuf-lite builder of ConfigMessage (a Mobile Ads SDK internal).
package app.ads.core;

public final class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(int unused) {
        super(ConfigMessage.getDefaultInstance());
    }
}
