// Stand-in for the Mobile Ads SDK's ad error as mediation adapters report it (an SDK internal).
package app.ads.model;

import app.ads.client.AdErrorInfo;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final AdErrorInfo toInternal() {
        return new AdErrorInfo(code, message);
    }
}
