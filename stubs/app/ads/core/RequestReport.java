// Stand-in for the Mobile Ads SDK's request report (an SDK internal): nothing reads it here.
package app.ads.core;

import app.ads.client.AdErrorInfo;

public class RequestReport {
    public void setResponse(Object response) { }

    public void setMetadata(Object metadata) { }

    public void setError(AdErrorInfo error) { }

    public void setThrowable(Throwable throwable) { }

    public void setSuccessful(boolean successful) { }

    public Object build() {
        return this;
    }
}
