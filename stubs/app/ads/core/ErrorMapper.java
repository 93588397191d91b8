// Stand-in for the Mobile Ads SDK's mapping of a throwable to an ad error (an SDK internal).
package app.ads.core;

import app.ads.client.AdErrorInfo;

public class ErrorMapper {
    public static AdErrorInfo fromThrowable(Throwable error, Object unused) {
        return new AdErrorInfo(0, String.valueOf(error));
    }

    public AdErrorInfo map(Throwable error) {
        return fromThrowable(error, null);
    }
}
