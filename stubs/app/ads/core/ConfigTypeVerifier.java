// Stand-in for the protobuf-lite enum verifier of ConfigMessage (a Mobile Ads SDK internal).
package app.ads.core;

public final class ConfigTypeVerifier {
    public static final ConfigTypeVerifier instance = new ConfigTypeVerifier();
}
