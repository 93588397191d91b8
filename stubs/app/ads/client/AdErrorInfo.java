// Stand-in for the Mobile Ads SDK's ad error (an SDK internal).
package app.ads.client;

public class AdErrorInfo {
    public final int code;

    public AdErrorInfo(int code, String message) {
        this.code = code;
    }
}
