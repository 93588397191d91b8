// Stand-in for the Mobile Ads SDK's client singleton (an SDK internal).
package app.ads.client;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final FlagReader flagReader = new FlagReader();
}
