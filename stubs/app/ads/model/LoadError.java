// Stand-in for the Mobile Ads SDK's ad error as mediation adapters report it (an SDK internal).
package app.ads.model;

import app.ads.client.AdErrorInfo;

public class LoadError {
    public int code;
    public String message;

    public final AdErrorInfo toInternal() {
        return new AdErrorInfo(code, message);
    }
}
